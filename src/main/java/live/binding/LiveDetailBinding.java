/*
 * Binds the live-detail layout, rooted at a LinearLayout, to named fields. bind resolves each
 * required child by id under the root and stops with an exception at the first absent one. On
 * success it builds the binding, and getRoot returns that root.
 */
package live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.norberex.live.R;

public final class LiveDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView anchorNameText;

  @NonNull
  public final ImageView anchorPortrait;

  @NonNull
  public final TextView detailMsgText;

  @NonNull
  public final TextView detailCollapseButton;

  @NonNull
  public final TextView detailTitleText;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final LinearLayout followContainer;

  @NonNull
  public final TextView heatText;

  @NonNull
  public final TextView huatiText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout topLayout;

  public LiveDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView anchorNameText,
      @NonNull ImageView anchorPortrait, @NonNull TextView detailMsgText,
      @NonNull TextView detailCollapseButton, @NonNull TextView detailTitleText,
      @NonNull TextView followButton, @NonNull LinearLayout followContainer,
      @NonNull TextView heatText, @NonNull TextView huatiText, @NonNull TextView titleText,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.anchorNameText = anchorNameText;
    this.anchorPortrait = anchorPortrait;
    this.detailMsgText = detailMsgText;
    this.detailCollapseButton = detailCollapseButton;
    this.detailTitleText = detailTitleText;
    this.followButton = followButton;
    this.followContainer = followContainer;
    this.heatText = heatText;
    this.huatiText = huatiText;
    this.titleText = titleText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block to the exception below, leaving id at the view
    // that was missing. The normal path returns from inside the block.
    missingId:
    {
      id = R.id.m_live_anchor_name_txt;
      TextView anchorNameText = rootView.findViewById(id);
      if (anchorNameText == null) {
        break missingId;
      }

      id = R.id.m_live_anchor_portrait;
      ImageView anchorPortrait = rootView.findViewById(id);
      if (anchorPortrait == null) {
        break missingId;
      }

      id = R.id.m_live_detail_msg_txt;
      TextView detailMsgText = rootView.findViewById(id);
      if (detailMsgText == null) {
        break missingId;
      }

      // A failed lookup earlier in the list hides this one. With both m_live_anchor_portrait and
      // m_live_detail_shouqi_btn absent, only m_live_anchor_portrait is named.
      id = R.id.m_live_detail_shouqi_btn;
      TextView detailCollapseButton = rootView.findViewById(id);
      if (detailCollapseButton == null) {
        break missingId;
      }

      id = R.id.m_live_detail_title_txt;
      TextView detailTitleText = rootView.findViewById(id);
      if (detailTitleText == null) {
        break missingId;
      }

      // The at-user layout also uses the id m_live_guanzhu_btn, for a LinearLayout. Here it must
      // resolve to a TextView: the assignment casts the result, and a view of another class throws
      // ClassCastException instead of the missing-view exception.
      id = R.id.m_live_guanzhu_btn;
      TextView followButton = rootView.findViewById(id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.m_live_guanzhu_container;
      LinearLayout followContainer = rootView.findViewById(id);
      if (followContainer == null) {
        break missingId;
      }

      id = R.id.m_live_heat_txt;
      TextView heatText = rootView.findViewById(id);
      if (heatText == null) {
        break missingId;
      }

      id = R.id.m_live_huati_txt;
      TextView huatiText = rootView.findViewById(id);
      if (huatiText == null) {
        break missingId;
      }

      id = R.id.m_live_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.m_live_top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Because the root is cast, bind also requires the passed view itself to be a LinearLayout,
      // whatever its children are.
      return new LiveDetailBinding((LinearLayout) rootView, anchorNameText, anchorPortrait,
          detailMsgText, detailCollapseButton, detailTitleText, followButton, followContainer,
          heatText, huatiText, titleText, topLayout);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
