/*
 * Typed holder for the views of the review_find_item_chanpin layout, offering a three-argument
 * inflate and bind. bind checks the image, the text and the topic_info children in that order, and
 * builds the binding once all three are found. A missing child ends binding with a
 * NullPointerException that names its resource.
 */
package review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.review.R;

/**
 * 发现页产品条目布局
 */
public final class FindChanpinItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView mycircleImage;

  @NonNull
  public final TextView mycircleText;

  /**
   * Same object as rootView: bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final LinearLayout topicInfoLayout;

  public FindChanpinItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mycircleImage,
      @NonNull TextView mycircleText, @NonNull RelativeLayout containerLayout,
      @NonNull LinearLayout topicInfoLayout) {
    this.rootView = rootView;
    this.mycircleImage = mycircleImage;
    this.mycircleText = mycircleText;
    this.containerLayout = containerLayout;
    this.topicInfoLayout = topicInfoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here; it inflates with attachToRoot false and adds the
   * root to parent itself, so a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static FindChanpinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.review_find_item_chanpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindChanpinItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported.
    int id;
    missingId: {
      id = R.id.mycircle_img;
      ImageView mycircleImage = rootView.findViewById(id);
      if (mycircleImage == null) {
        break missingId;
      }

      id = R.id.mycircle_tv;
      TextView mycircleText = rootView.findViewById(id);
      if (mycircleText == null) {
        break missingId;
      }

      // No lookup happens here, so id is left unchanged; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.topic_info;
      LinearLayout topicInfoLayout = rootView.findViewById(id);
      if (topicInfoLayout == null) {
        break missingId;
      }

      return new FindChanpinItemBinding((RelativeLayout) rootView, mycircleImage, mycircleText,
          containerLayout, topicInfoLayout);
    }
    // id holds the lookup that broke out: if only topic_info is absent, the message names that id
    // even though the image and text lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
