/*
 * Binds the review detail screen: a LinearLayout root with text views, a RecyclerView, topic views
 * in a ConstraintLayout, and two included layouts. inflate builds the layout and passes its root
 * to bind. bind checks thirteen ids in order and wraps the praise-list and product includes in
 * LikeBinding and ProductItemBinding. The instance is built only after every lookup succeeds, so
 * every view field of a returned binding is non-null.
 */
package app.home.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.binding.LikeBinding;

import com.norberex.home.R;

public final class ReviewDetailBinding implements ViewBinding {

  
  @NonNull
  public final LinearLayout rootView;
  
  @NonNull
  public final TextView browseText;
  
  /**
   * Child binding for the praise list include. Its inner views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final LikeBinding praiseList;
  
  @NonNull
  public final ProductItemBinding reviewProduct;
  
  @NonNull
  public final RelativeLayout infoContent;
  
  @NonNull
  public final RelativeLayout mLayout;
  
  @NonNull
  public final RecyclerView reviewRecycler;
  
  @NonNull
  public final TextView reviewContentText;
  
  @NonNull
  public final TextView timeText;
  
  @NonNull
  public final TextView topicButton;
  
  @NonNull
  public final ConstraintLayout topicContent;
  
  @NonNull
  public final TextView topicDescText;
  
  @NonNull
  public final ImageView topicImage;
  
  @NonNull
  public final TextView topicTitleText;
  
  public ReviewDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView browseText,
      @NonNull LikeBinding praiseList, @NonNull ProductItemBinding reviewProduct,
      @NonNull RelativeLayout infoContent, @NonNull RelativeLayout mLayout,
      @NonNull RecyclerView reviewRecycler, @NonNull TextView reviewContentText,
      @NonNull TextView timeText, @NonNull TextView topicButton,
      @NonNull ConstraintLayout topicContent, @NonNull TextView topicDescText,
      @NonNull ImageView topicImage, @NonNull TextView topicTitleText) {
    this.rootView = rootView;
    this.browseText = browseText;
    this.praiseList = praiseList;
    this.reviewProduct = reviewProduct;
    this.infoContent = infoContent;
    this.mLayout = mLayout;
    this.reviewRecycler = reviewRecycler;
    this.reviewContentText = reviewContentText;
    this.timeText = timeText;
    this.topicButton = topicButton;
    this.topicContent = topicContent;
    this.topicDescText = topicDescText;
    this.topicImage = topicImage;
    this.topicTitleText = topicTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, the one combination in which no parent
   * is needed.
   */
  @NonNull
  public static ReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the inflated root is added to it
   * with addView.
   */
  @NonNull
  public static ReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity_review_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.browse_tv;
      TextView browseText = rootView.findViewById(id);
      if (browseText == null) {
        break missingId;
      }

      // The view found under the include id becomes the root passed to LikeBinding.bind, which
      // then resolves the included layout's own views.
      id = R.id.include_praise_list;
      View praiseList = rootView.findViewById(id);
      if (praiseList == null) {
        break missingId;
      }
      LikeBinding binding_praiseList = LikeBinding.bind(praiseList);

      id = R.id.include_review_product;
      View reviewProduct = rootView.findViewById(id);
      if (reviewProduct == null) {
        break missingId;
      }
      // ProductItemBinding.bind receives the included root. An exception it raises leaves this
      // method directly instead of reaching the missingId exit.
      ProductItemBinding binding_reviewProduct = ProductItemBinding.bind(reviewProduct);

      id = R.id.info_content;
      RelativeLayout infoContent = rootView.findViewById(id);
      if (infoContent == null) {
        break missingId;
      }

      id = R.id.m_layout;
      RelativeLayout mLayout = rootView.findViewById(id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.review_content_rv;
      RecyclerView reviewRecycler = rootView.findViewById(id);
      if (reviewRecycler == null) {
        break missingId;
      }

      id = R.id.review_content_tv;
      TextView reviewContentText = rootView.findViewById(id);
      if (reviewContentText == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.topic_btn;
      TextView topicButton = rootView.findViewById(id);
      if (topicButton == null) {
        break missingId;
      }

      id = R.id.topic_content;
      ConstraintLayout topicContent = rootView.findViewById(id);
      if (topicContent == null) {
        break missingId;
      }

      id = R.id.topic_desc;
      TextView topicDescText = rootView.findViewById(id);
      if (topicDescText == null) {
        break missingId;
      }

      id = R.id.topic_img;
      ImageView topicImage = rootView.findViewById(id);
      if (topicImage == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitleText = rootView.findViewById(id);
      if (topicTitleText == null) {
        break missingId;
      }

      // Reached only after the thirteenth lookup succeeds. The cast requires the root to be a
      // LinearLayout.
      return new ReviewDetailBinding((LinearLayout) rootView, browseText, binding_praiseList,
          binding_reviewProduct, infoContent, mLayout, reviewRecycler, reviewContentText,
          timeText, topicButton, topicContent, topicDescText, topicImage, topicTitleText);
    }
    // Example: if topic_content is absent, browse_tv through topic_btn have already been found,
    // and the message names topic_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
