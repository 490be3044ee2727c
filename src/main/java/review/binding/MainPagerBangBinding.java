/*
 * Binds a panel layout with a title text and three numbered entries, each made of a LinearLayout
 * container, an image and three text views. inflate builds the view from its layout resource,
 * optionally adds it to a parent, and passes it to bind; bind can also wrap a view inflated
 * elsewhere. bind fetches sixteen children by resource id, grouped by kind rather than by entry
 * (all containers, then names, statuses, redu texts, the title, then the images). It either
 * returns a complete binding or throws, naming the first id not found. Fields are final and set
 * once, so one binding always refers to one view tree.
 */
package review.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.review.R;

public final class MainPagerBangBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mItemLayout1;

  @NonNull
  public final LinearLayout mItemLayout2;

  @NonNull
  public final LinearLayout mItemLayout3;

  @NonNull
  public final TextView mMingchengTxt1;

  @NonNull
  public final TextView mMingchengTxt2;

  @NonNull
  public final TextView mMingchengTxt3;

  @NonNull
  public final TextView mProductStatus1;

  @NonNull
  public final TextView mProductStatus2;

  @NonNull
  public final TextView mProductStatus3;

  @NonNull
  public final TextView mReduTxt1;

  @NonNull
  public final TextView mReduTxt2;

  @NonNull
  public final TextView mReduTxt3;

  @NonNull
  public final TextView mTitleTxt;

  @NonNull
  public final ImageView mTupianImg1;

  @NonNull
  public final ImageView mTupianImg2;

  @NonNull
  public final ImageView mTupianImg3;

  public MainPagerBangBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mItemLayout1,
      @NonNull LinearLayout mItemLayout2, @NonNull LinearLayout mItemLayout3,
      @NonNull TextView mMingchengTxt1, @NonNull TextView mMingchengTxt2,
      @NonNull TextView mMingchengTxt3, @NonNull TextView mProductStatus1,
      @NonNull TextView mProductStatus2, @NonNull TextView mProductStatus3,
      @NonNull TextView mReduTxt1, @NonNull TextView mReduTxt2, @NonNull TextView mReduTxt3,
      @NonNull TextView mTitleTxt, @NonNull ImageView mTupianImg1, @NonNull ImageView mTupianImg2,
      @NonNull ImageView mTupianImg3) {
    this.rootView = rootView;
    this.mItemLayout1 = mItemLayout1;
    this.mItemLayout2 = mItemLayout2;
    this.mItemLayout3 = mItemLayout3;
    this.mMingchengTxt1 = mMingchengTxt1;
    this.mMingchengTxt2 = mMingchengTxt2;
    this.mMingchengTxt3 = mMingchengTxt3;
    this.mProductStatus1 = mProductStatus1;
    this.mProductStatus2 = mProductStatus2;
    this.mProductStatus3 = mProductStatus3;
    this.mReduTxt1 = mReduTxt1;
    this.mReduTxt2 = mReduTxt2;
    this.mReduTxt3 = mReduTxt3;
    this.mTitleTxt = mTitleTxt;
    this.mTupianImg1 = mTupianImg1;
    this.mTupianImg2 = mTupianImg2;
    this.mTupianImg3 = mTupianImg3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPagerBangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from parent without attaching it.
    // The returned view is the layout root itself, and the addView below attaches it only on
    // request.
    View root = inflater.inflate(R.layout.review_find_item_main_pager_bang, parent, false);
    // If attachToParent is true and parent is null, addView fails with a NullPointerException, so
    // callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so both paths produce the
    // same kind of binding.
    return bind(root);
  }

  @NonNull
  public static MainPagerBangBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Labeled block: each null lookup breaks out with id still set to the id that failed, skipping
    // every later lookup and the return.
    missingId: {
      id = R.id.m_item_layout_1;
      LinearLayout mItemLayout1 = rootView.findViewById(id);
      if (mItemLayout1 == null) {
        break missingId;
      }

      id = R.id.m_item_layout_2;
      LinearLayout mItemLayout2 = rootView.findViewById(id);
      if (mItemLayout2 == null) {
        break missingId;
      }

      id = R.id.m_item_layout_3;
      LinearLayout mItemLayout3 = rootView.findViewById(id);
      if (mItemLayout3 == null) {
        break missingId;
      }

      id = R.id.m_mingcheng_txt_1;
      TextView mMingchengTxt1 = rootView.findViewById(id);
      if (mMingchengTxt1 == null) {
        break missingId;
      }

      id = R.id.m_mingcheng_txt_2;
      TextView mMingchengTxt2 = rootView.findViewById(id);
      if (mMingchengTxt2 == null) {
        break missingId;
      }

      id = R.id.m_mingcheng_txt_3;
      TextView mMingchengTxt3 = rootView.findViewById(id);
      if (mMingchengTxt3 == null) {
        break missingId;
      }

      id = R.id.m_product_status_1;
      TextView mProductStatus1 = rootView.findViewById(id);
      if (mProductStatus1 == null) {
        break missingId;
      }

      id = R.id.m_product_status_2;
      TextView mProductStatus2 = rootView.findViewById(id);
      if (mProductStatus2 == null) {
        break missingId;
      }

      id = R.id.m_product_status_3;
      TextView mProductStatus3 = rootView.findViewById(id);
      if (mProductStatus3 == null) {
        break missingId;
      }

      id = R.id.m_redu_txt_1;
      TextView mReduTxt1 = rootView.findViewById(id);
      if (mReduTxt1 == null) {
        break missingId;
      }

      id = R.id.m_redu_txt_2;
      TextView mReduTxt2 = rootView.findViewById(id);
      if (mReduTxt2 == null) {
        break missingId;
      }

      id = R.id.m_redu_txt_3;
      TextView mReduTxt3 = rootView.findViewById(id);
      if (mReduTxt3 == null) {
        break missingId;
      }

      // mTitleTxt is looked up after the three redu texts and before the images. If both the title
      // and an image are missing, the error names the title.
      id = R.id.m_title_txt;
      TextView mTitleTxt = rootView.findViewById(id);
      if (mTitleTxt == null) {
        break missingId;
      }

      id = R.id.m_tupian_img_1;
      ImageView mTupianImg1 = rootView.findViewById(id);
      if (mTupianImg1 == null) {
        break missingId;
      }

      id = R.id.m_tupian_img_2;
      ImageView mTupianImg2 = rootView.findViewById(id);
      if (mTupianImg2 == null) {
        break missingId;
      }

      id = R.id.m_tupian_img_3;
      ImageView mTupianImg3 = rootView.findViewById(id);
      if (mTupianImg3 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind requires a LinearLayout root. A root of another
      // type throws a ClassCastException here even when all sixteen ids are present.
      return new MainPagerBangBinding((LinearLayout) rootView, mItemLayout1, mItemLayout2,
          mItemLayout3, mMingchengTxt1, mMingchengTxt2, mMingchengTxt3, mProductStatus1,
          mProductStatus2, mProductStatus3, mReduTxt1, mReduTxt2, mReduTxt3, mTitleTxt, mTupianImg1,
          mTupianImg2, mTupianImg3);
    }
    // Only reached by a break. For example, if m_product_status_2 is absent, id is
    // R.id.m_product_status_2 here and the message carries its full resource name; the third
    // status, redu, title and image ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view thus surfaces here at bind time, rather than later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
