/*
 * Gives typed access to the views of the my_activity_poster_review layout, whose root is a
 * ScrollView. bind first casts that root and wraps the ll_pos_review_bottom view with
 * PosterBottomBinding.bind. It then looks up three RecyclerViews and three TextViews by id,
 * throwing with the resource name of the first id not found. The same ScrollView object fills both
 * rootView and scrollView. The inflate overloads build the layout and defer to bind.
 */
package app.my.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norberex.my.R;

public final class PosterReviewBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both parameters.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RecyclerView rvPosReviewBonus;

  @NonNull
  public final RecyclerView rvPosReviewComment;

  @NonNull
  public final RecyclerView rvPosReviewProduct;

  @NonNull
  public final TextView tvPosReviewBonus;

  @NonNull
  public final TextView tvPosReviewDesc;

  @NonNull
  public final TextView tvPosReviewTitle;

  /**
   * Every view is taken as given; presence checks happen only in bind.
   */
  public PosterReviewBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView,
      @NonNull PosterBottomBinding llPosReviewBottom, @NonNull RecyclerView rvPosReviewBonus,
      @NonNull RecyclerView rvPosReviewComment, @NonNull RecyclerView rvPosReviewProduct,
      @NonNull TextView tvPosReviewBonus, @NonNull TextView tvPosReviewDesc,
      @NonNull TextView tvPosReviewTitle) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.rvPosReviewBonus = rvPosReviewBonus;
    this.rvPosReviewComment = rvPosReviewComment;
    this.rvPosReviewProduct = rvPosReviewProduct;
    this.tvPosReviewBonus = tvPosReviewBonus;
    this.tvPosReviewDesc = tvPosReviewDesc;
    this.tvPosReviewTitle = tvPosReviewTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PosterReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PosterReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is this layout's root and not the
    // parent; a true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.my_activity_poster_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PosterReviewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    ScrollView rootView_ = (ScrollView) rootView;
    int id;
    missingId: {
      id = R.id.ll_pos_review_bottom;
      // The bottom block is checked first, so if it and rv_pos_review_bonus are both absent, the
      // error names only ll_pos_review_bottom.
      View llPosReviewBottom = rootView.findViewById(id);
      if (llPosReviewBottom == null) {
        break missingId;
      }
      // Any exception thrown by PosterBottomBinding.bind propagates directly and skips the
      // remaining lookups.
      PosterBottomBinding binding_llPosReviewBottom = PosterBottomBinding.bind(llPosReviewBottom);

      id = R.id.rv_pos_review_bonus;
      RecyclerView rvPosReviewBonus = (RecyclerView) rootView.findViewById(id);
      if (rvPosReviewBonus == null) {
        break missingId;
      }

      id = R.id.rv_pos_review_comment;
      RecyclerView rvPosReviewComment = (RecyclerView) rootView.findViewById(id);
      if (rvPosReviewComment == null) {
        break missingId;
      }

      id = R.id.rv_pos_review_product;
      RecyclerView rvPosReviewProduct = (RecyclerView) rootView.findViewById(id);
      if (rvPosReviewProduct == null) {
        break missingId;
      }

      id = R.id.tv_pos_review_bonus;
      TextView tvPosReviewBonus = (TextView) rootView.findViewById(id);
      if (tvPosReviewBonus == null) {
        break missingId;
      }

      id = R.id.tv_pos_review_desc;
      TextView tvPosReviewDesc = (TextView) rootView.findViewById(id);
      if (tvPosReviewDesc == null) {
        break missingId;
      }

      id = R.id.tv_pos_review_title;
      TextView tvPosReviewTitle = (TextView) rootView.findViewById(id);
      if (tvPosReviewTitle == null) {
        break missingId;
      }

      return new PosterReviewBinding(rootView_, rootView_, binding_llPosReviewBottom,
          rvPosReviewBonus, rvPosReviewComment, rvPosReviewProduct, tvPosReviewBonus,
          tvPosReviewDesc, tvPosReviewTitle);
    }
    // The thrown message ends with the package:type/name form of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
