/*
 * Binds a list item layout whose root is a RelativeLayout holding two images, several text views
 * and a rating bar. inflate creates the view from its layout resource, optionally attaches it to a
 * parent, and hands it to bind. bind can also be called directly on a view inflated elsewhere. It
 * looks up nine children by id in a fixed order and either returns a binding with all of them or
 * throws, naming the first one that is missing.
 */
package review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.review.R;

public final class ChoujiangItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView mItemBgImg;

  @NonNull
  public final TextView mItemCountTxt;

  @NonNull
  public final ImageView mItemImg;

  @NonNull
  public final TextView mItemTimeTxt;

  @NonNull
  public final TextView mItemTitleTxt;

  @NonNull
  public final TextView mZhengzaiChoujiangTxt;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView tvNowJoin;

  @NonNull
  public final TextView tvProductScorer;

  public ChoujiangItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mItemBgImg,
      @NonNull TextView mItemCountTxt, @NonNull ImageView mItemImg, @NonNull TextView mItemTimeTxt,
      @NonNull TextView mItemTitleTxt, @NonNull TextView mZhengzaiChoujiangTxt,
      @NonNull RatingBar ratingBar, @NonNull TextView tvNowJoin,
      @NonNull TextView tvProductScorer) {
    this.rootView = rootView;
    this.mItemBgImg = mItemBgImg;
    this.mItemCountTxt = mItemCountTxt;
    this.mItemImg = mItemImg;
    this.mItemTimeTxt = mItemTimeTxt;
    this.mItemTitleTxt = mItemTitleTxt;
    this.mZhengzaiChoujiangTxt = mZhengzaiChoujiangTxt;
    this.ratingBar = ratingBar;
    this.tvNowJoin = tvNowJoin;
    this.tvProductScorer = tvProductScorer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoujiangItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout parameters, and the
    // returned view is the item root itself. Attaching is done separately below.
    View root = inflater.inflate(R.layout.review_find_item_choujiang, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an id is missing the exception is thrown after the view has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ChoujiangItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each break leaves this block with id holding the resource id that was not found. The return
    // at the end of the block is reached only when all nine lookups succeed.
    missingId: {
      id = R.id.m_item_bg_img;
      ImageView mItemBgImg = rootView.findViewById(id);
      if (mItemBgImg == null) {
        break missingId;
      }

      id = R.id.m_item_count_txt;
      TextView mItemCountTxt = rootView.findViewById(id);
      if (mItemCountTxt == null) {
        break missingId;
      }

      id = R.id.m_item_img;
      ImageView mItemImg = rootView.findViewById(id);
      if (mItemImg == null) {
        break missingId;
      }

      id = R.id.m_item_time_txt;
      TextView mItemTimeTxt = rootView.findViewById(id);
      if (mItemTimeTxt == null) {
        break missingId;
      }

      id = R.id.m_item_title_txt;
      TextView mItemTitleTxt = rootView.findViewById(id);
      if (mItemTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_zhengzai_choujiang_txt;
      TextView mZhengzaiChoujiangTxt = rootView.findViewById(id);
      if (mZhengzaiChoujiangTxt == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_now_join;
      TextView tvNowJoin = rootView.findViewById(id);
      if (tvNowJoin == null) {
        break missingId;
      }

      id = R.id.tv_product_scorer;
      TextView tvProductScorer = rootView.findViewById(id);
      if (tvProductScorer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind needs a RelativeLayout root. Any other
      // view type throws a ClassCastException here, even after all lookups pass.
      return new ChoujiangItemBinding((RelativeLayout) rootView, mItemBgImg, mItemCountTxt,
          mItemImg, mItemTimeTxt, mItemTitleTxt, mZhengzaiChoujiangTxt, ratingBar, tvNowJoin,
          tvProductScorer);
    }
    // Only reached by a break. For example, if every view through m_zhengzai_choujiang_txt is
    // found but rating_bar is not, id equals R.id.rating_bar here and tv_now_join and
    // tv_product_scorer are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
