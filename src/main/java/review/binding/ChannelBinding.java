/*
 * Binds a channel layout whose root is a LinearLayout holding three channel entries, each with a
 * container, a logo image, a name text and a description text. Callers pass an already inflated
 * view to bind. It looks up every child by resource id in a fixed order and either returns a
 * binding holding all of them or throws, naming the first id it could not find. The fields are
 * final and set once by the constructor, so a binding stays tied to one view tree.
 */
package review.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.review.R;

public final class ChannelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout channel1;

  @NonNull
  public final RelativeLayout channel2;

  @NonNull
  public final RelativeLayout channel3;

  @NonNull
  public final ImageView imgChannelLogo1;

  @NonNull
  public final ImageView imgChannelLogo2;

  @NonNull
  public final ImageView imgChannelLogo3;

  @NonNull
  public final LinearLayout llytChannel;

  @NonNull
  public final TextView tvChannelDesc1;

  @NonNull
  public final TextView tvChannelDesc2;

  @NonNull
  public final TextView tvChannelDesc3;

  @NonNull
  public final TextView tvChannelName1;

  @NonNull
  public final TextView tvChannelName2;

  @NonNull
  public final TextView tvChannelName3;

  public ChannelBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout channel1,
      @NonNull RelativeLayout channel2, @NonNull RelativeLayout channel3,
      @NonNull ImageView imgChannelLogo1, @NonNull ImageView imgChannelLogo2,
      @NonNull ImageView imgChannelLogo3, @NonNull LinearLayout llytChannel,
      @NonNull TextView tvChannelDesc1, @NonNull TextView tvChannelDesc2,
      @NonNull TextView tvChannelDesc3, @NonNull TextView tvChannelName1,
      @NonNull TextView tvChannelName2, @NonNull TextView tvChannelName3) {
    this.rootView = rootView;
    this.channel1 = channel1;
    this.channel2 = channel2;
    this.channel3 = channel3;
    this.imgChannelLogo1 = imgChannelLogo1;
    this.imgChannelLogo2 = imgChannelLogo2;
    this.imgChannelLogo3 = imgChannelLogo3;
    this.llytChannel = llytChannel;
    this.tvChannelDesc1 = tvChannelDesc1;
    this.tvChannelDesc2 = tvChannelDesc2;
    this.tvChannelDesc3 = tvChannelDesc3;
    this.tvChannelName1 = tvChannelName1;
    this.tvChannelName2 = tvChannelName2;
    this.tvChannelName3 = tvChannelName3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup uses View.findViewById, which searches rootView and its descendants. A null result
   * stops the scan, so later ids are never looked up.
   */
  @NonNull
  public static ChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The labeled block lets each failed lookup jump past the return to the error path, with id
    // still holding the failing resource id. The label and the later String local can both be
    // named missingId because Java keeps labels and variables in separate namespaces.
    missingId: {
      id = R.id.channel1;
      RelativeLayout channel1 = rootView.findViewById(id);
      if (channel1 == null) {
        break missingId;
      }

      id = R.id.channel2;
      RelativeLayout channel2 = rootView.findViewById(id);
      if (channel2 == null) {
        break missingId;
      }

      id = R.id.channel3;
      RelativeLayout channel3 = rootView.findViewById(id);
      if (channel3 == null) {
        break missingId;
      }

      id = R.id.img_channel_logo1;
      ImageView imgChannelLogo1 = rootView.findViewById(id);
      if (imgChannelLogo1 == null) {
        break missingId;
      }

      id = R.id.img_channel_logo2;
      ImageView imgChannelLogo2 = rootView.findViewById(id);
      if (imgChannelLogo2 == null) {
        break missingId;
      }

      id = R.id.img_channel_logo3;
      ImageView imgChannelLogo3 = rootView.findViewById(id);
      if (imgChannelLogo3 == null) {
        break missingId;
      }

      // The root layout itself is also exposed as llytChannel.
      LinearLayout llytChannel = (LinearLayout) rootView;

      // By this point the root has been cast to LinearLayout, so a root of any other type fails
      // with a ClassCastException on that cast rather than with the missing-view message.
      id = R.id.tv_channel_desc1;
      TextView tvChannelDesc1 = rootView.findViewById(id);
      if (tvChannelDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_channel_desc2;
      TextView tvChannelDesc2 = rootView.findViewById(id);
      if (tvChannelDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_channel_desc3;
      TextView tvChannelDesc3 = rootView.findViewById(id);
      if (tvChannelDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_channel_name1;
      TextView tvChannelName1 = rootView.findViewById(id);
      if (tvChannelName1 == null) {
        break missingId;
      }

      id = R.id.tv_channel_name2;
      TextView tvChannelName2 = rootView.findViewById(id);
      if (tvChannelName2 == null) {
        break missingId;
      }

      id = R.id.tv_channel_name3;
      TextView tvChannelName3 = rootView.findViewById(id);
      if (tvChannelName3 == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llytChannel, so getRoot and the llytChannel
      // field return the same view object.
      return new ChannelBinding(llytChannel, channel1, channel2, channel3,
          imgChannelLogo1, imgChannelLogo2, imgChannelLogo3, llytChannel, tvChannelDesc1,
          tvChannelDesc2, tvChannelDesc3, tvChannelName1, tvChannelName2, tvChannelName3);
    }
    // Reached only by a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails here at bind time rather than later
    // through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
