/*
 * Holds direct references to the views of one inflated pager item: a LinearLayout root, five
 * numbered sets and one unnumbered title TextView. Each numbered set is a LinearLayout, the three
 * TextViews mMingchengTxtN, mProductStatusN and mReduTxtN, and the ImageView mTupianImgN. A caller
 * gets an instance from inflate, which builds the tree from shop_item_product_bang_pager and
 * passes it on, or from bind on a tree it already has. bind looks up all twenty-six children once,
 * so later code reads final fields instead of searching the tree. No instance is built unless
 * every child was found.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norberex.shop.R;

public final class BangPagerItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very view given to bind, not a child found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The numbered fields form five parallel sets sharing suffixes 1 to 5, with no array behind
   * them, so code filling slot 3 must use mItemLayout3, mMingchengTxt3, mProductStatus3, mReduTxt3
   * and mTupianImg3 together.
   */
  @NonNull
  public final LinearLayout mItemLayout1;

  @NonNull
  public final LinearLayout mItemLayout2;

  @NonNull
  public final LinearLayout mItemLayout3;

  @NonNull
  public final LinearLayout mItemLayout4;

  @NonNull
  public final LinearLayout mItemLayout5;

  @NonNull
  public final TextView mMingchengTxt1;

  @NonNull
  public final TextView mMingchengTxt2;

  @NonNull
  public final TextView mMingchengTxt3;

  @NonNull
  public final TextView mMingchengTxt4;

  @NonNull
  public final TextView mMingchengTxt5;

  @NonNull
  public final TextView mProductStatus1;

  @NonNull
  public final TextView mProductStatus2;

  @NonNull
  public final TextView mProductStatus3;

  @NonNull
  public final TextView mProductStatus4;

  @NonNull
  public final TextView mProductStatus5;

  @NonNull
  public final TextView mReduTxt1;

  @NonNull
  public final TextView mReduTxt2;

  @NonNull
  public final TextView mReduTxt3;

  @NonNull
  public final TextView mReduTxt4;

  @NonNull
  public final TextView mReduTxt5;

  @NonNull
  public final TextView mTitleTxt;

  @NonNull
  public final ImageView mTupianImg1;

  @NonNull
  public final ImageView mTupianImg2;

  @NonNull
  public final ImageView mTupianImg3;

  @NonNull
  public final ImageView mTupianImg4;

  @NonNull
  public final ImageView mTupianImg5;

  /**
   * Only stores the references and checks nothing; bind is the path that has confirmed every
   * argument is non-null before calling it.
   */
  public BangPagerItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mItemLayout1,
      @NonNull LinearLayout mItemLayout2, @NonNull LinearLayout mItemLayout3,
      @NonNull LinearLayout mItemLayout4, @NonNull LinearLayout mItemLayout5,
      @NonNull TextView mMingchengTxt1, @NonNull TextView mMingchengTxt2,
      @NonNull TextView mMingchengTxt3, @NonNull TextView mMingchengTxt4,
      @NonNull TextView mMingchengTxt5, @NonNull TextView mProductStatus1,
      @NonNull TextView mProductStatus2, @NonNull TextView mProductStatus3,
      @NonNull TextView mProductStatus4, @NonNull TextView mProductStatus5,
      @NonNull TextView mReduTxt1, @NonNull TextView mReduTxt2, @NonNull TextView mReduTxt3,
      @NonNull TextView mReduTxt4, @NonNull TextView mReduTxt5, @NonNull TextView mTitleTxt,
      @NonNull ImageView mTupianImg1, @NonNull ImageView mTupianImg2,
      @NonNull ImageView mTupianImg3, @NonNull ImageView mTupianImg4,
      @NonNull ImageView mTupianImg5) {
    this.rootView = rootView;
    this.mItemLayout1 = mItemLayout1;
    this.mItemLayout2 = mItemLayout2;
    this.mItemLayout3 = mItemLayout3;
    this.mItemLayout4 = mItemLayout4;
    this.mItemLayout5 = mItemLayout5;
    this.mMingchengTxt1 = mMingchengTxt1;
    this.mMingchengTxt2 = mMingchengTxt2;
    this.mMingchengTxt3 = mMingchengTxt3;
    this.mMingchengTxt4 = mMingchengTxt4;
    this.mMingchengTxt5 = mMingchengTxt5;
    this.mProductStatus1 = mProductStatus1;
    this.mProductStatus2 = mProductStatus2;
    this.mProductStatus3 = mProductStatus3;
    this.mProductStatus4 = mProductStatus4;
    this.mProductStatus5 = mProductStatus5;
    this.mReduTxt1 = mReduTxt1;
    this.mReduTxt2 = mReduTxt2;
    this.mReduTxt3 = mReduTxt3;
    this.mReduTxt4 = mReduTxt4;
    this.mReduTxt5 = mReduTxt5;
    this.mTitleTxt = mTitleTxt;
    this.mTupianImg1 = mTupianImg1;
    this.mTupianImg2 = mTupianImg2;
    this.mTupianImg3 = mTupianImg3;
    this.mTupianImg4 = mTupianImg4;
    this.mTupianImg5 = mTupianImg5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BangPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, which still lets the inflater build layout
    // params for the root. The call then returns the inflated root itself rather than the parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.shop_item_product_bang_pager, parent, false);
    // Attaching happens here instead, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BangPagerItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    // Lookups run in field order and stop at the first absent view, so the error names the
    // earliest one; for example with m_item_layout_1 found and m_item_layout_2 absent, id stays
    // m_item_layout_2 and no later id is searched.
    missingId: {
      id = R.id.m_item_layout_1;
      // findViewById checks rootView itself and then its descendants. Its generic return is cast
      // to the declared type, so a view with this id but another class throws ClassCastException
      // instead of the missing-view error.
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

      id = R.id.m_item_layout_4;
      LinearLayout mItemLayout4 = rootView.findViewById(id);
      if (mItemLayout4 == null) {
        break missingId;
      }

      id = R.id.m_item_layout_5;
      LinearLayout mItemLayout5 = rootView.findViewById(id);
      if (mItemLayout5 == null) {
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

      id = R.id.m_mingcheng_txt_4;
      TextView mMingchengTxt4 = rootView.findViewById(id);
      if (mMingchengTxt4 == null) {
        break missingId;
      }

      id = R.id.m_mingcheng_txt_5;
      TextView mMingchengTxt5 = rootView.findViewById(id);
      if (mMingchengTxt5 == null) {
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

      id = R.id.m_product_status_4;
      TextView mProductStatus4 = rootView.findViewById(id);
      if (mProductStatus4 == null) {
        break missingId;
      }

      id = R.id.m_product_status_5;
      TextView mProductStatus5 = rootView.findViewById(id);
      if (mProductStatus5 == null) {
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

      id = R.id.m_redu_txt_4;
      TextView mReduTxt4 = rootView.findViewById(id);
      if (mReduTxt4 == null) {
        break missingId;
      }

      id = R.id.m_redu_txt_5;
      TextView mReduTxt5 = rootView.findViewById(id);
      if (mReduTxt5 == null) {
        break missingId;
      }

      // The title is looked up after all five numbered sets, so it is only reported missing when
      // every numbered view exists.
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

      id = R.id.m_tupian_img_4;
      ImageView mTupianImg4 = rootView.findViewById(id);
      if (mTupianImg4 == null) {
        break missingId;
      }

      id = R.id.m_tupian_img_5;
      ImageView mTupianImg5 = rootView.findViewById(id);
      if (mTupianImg5 == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned views; the root cast needs the passed
      // tree to start at a LinearLayout, otherwise ClassCastException is thrown here.
      return new BangPagerItemBinding((LinearLayout) rootView, mItemLayout1, mItemLayout2,
          mItemLayout3, mItemLayout4, mItemLayout5, mMingchengTxt1, mMingchengTxt2, mMingchengTxt3,
          mMingchengTxt4, mMingchengTxt5, mProductStatus1, mProductStatus2, mProductStatus3,
          mProductStatus4, mProductStatus5, mReduTxt1, mReduTxt2, mReduTxt3, mReduTxt4, mReduTxt5,
          mTitleTxt, mTupianImg1, mTupianImg2, mTupianImg3, mTupianImg4, mTupianImg5);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/entry
    // name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a missing view from reaching the @NonNull fields as null and failing
    // later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
