/*
 * Gives typed access to the shop_activity_product_rank layout, a FrameLayout root with nine
 * children. They are a SkinTablayout, a ViewPager, the RelativeLayouts mDescLayout and
 * tbRankTitle, three ImageViews and two TextViews. Callers use either inflate overload or bind on
 * an existing tree. Every path ends in bind, which finds each child once in field order and throws
 * on the first absent one, so no instance exists with a missing view.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.norberex.common.widget.skin.SkinTablayout;
import com.norberex.shop.R;

public final class ProductRankActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Fields are bound by id alone; bind does not check which container each view sits in, so moving
   * a view inside the layout keeps this binding valid as long as its id stays.
   */
  @NonNull
  public final ImageView mDescImg;

  @NonNull
  public final RelativeLayout mDescLayout;

  @NonNull
  public final TextView mDescTxt;

  @NonNull
  public final SkinTablayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final ImageView tbImgBack;

  @NonNull
  public final ImageView tbImgShare;

  @NonNull
  public final RelativeLayout tbRankTitle;

  @NonNull
  public final TextView tbTvTitle;

  public ProductRankActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView mDescImg,
      @NonNull RelativeLayout mDescLayout, @NonNull TextView mDescTxt,
      @NonNull SkinTablayout mTabLayout, @NonNull ViewPager mViewPager,
      @NonNull ImageView tbImgBack, @NonNull ImageView tbImgShare,
      @NonNull RelativeLayout tbRankTitle, @NonNull TextView tbTvTitle) {
    this.rootView = rootView;
    this.mDescImg = mDescImg;
    this.mDescLayout = mDescLayout;
    this.mDescTxt = mDescTxt;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.tbImgBack = tbImgBack;
    this.tbImgShare = tbImgShare;
    this.tbRankTitle = tbRankTitle;
    this.tbTvTitle = tbTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached and has no layout
    // params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the inflated root rather than the parent; a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.shop_activity_product_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRankActivityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Search order follows the fields, so with both m_desc_img and tb_img_back absent the
      // message names m_desc_img.
      id = R.id.m_desc_img;
      ImageView mDescImg = rootView.findViewById(id);
      if (mDescImg == null) {
        break missingId;
      }

      id = R.id.m_desc_layout;
      RelativeLayout mDescLayout = rootView.findViewById(id);
      if (mDescLayout == null) {
        break missingId;
      }

      id = R.id.m_desc_txt;
      TextView mDescTxt = rootView.findViewById(id);
      if (mDescTxt == null) {
        break missingId;
      }

      id = R.id.m_tab_layout;
      // A view carrying m_tab_layout that is not a SkinTablayout fails with ClassCastException at
      // this assignment instead of the missing-view exception.
      SkinTablayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.m_view_pager;
      ViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.tb_img_back;
      ImageView tbImgBack = rootView.findViewById(id);
      if (tbImgBack == null) {
        break missingId;
      }

      id = R.id.tb_img_share;
      ImageView tbImgShare = rootView.findViewById(id);
      if (tbImgShare == null) {
        break missingId;
      }

      id = R.id.tb_rank_title;
      RelativeLayout tbRankTitle = rootView.findViewById(id);
      if (tbRankTitle == null) {
        break missingId;
      }

      id = R.id.tb_tv_title;
      TextView tbTvTitle = rootView.findViewById(id);
      if (tbTvTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root must be a FrameLayout for the cast.
      return new ProductRankActivityBinding((FrameLayout) rootView, mDescImg, mDescLayout,
          mDescTxt, mTabLayout, mViewPager, tbImgBack, tbImgShare, tbRankTitle, tbTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
