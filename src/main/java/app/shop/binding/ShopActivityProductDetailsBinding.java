/*
 * Holds typed references to the views of the shop_activity_product_details layout so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and hand its root to
 * bind, which finds each child view by ID and either builds the binding through the constructor or
 * throws, naming the first ID it could not find. The root must be a SmartRefreshLayout, and that
 * one root object is exposed twice, as rootView and as shopRefreshLayout. All fields are final and
 * set once in the constructor, so a binding always refers to the views of a single inflated
 * hierarchy.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.common.banner.Banner;
import com.norberex.common.widget.rating.AndRatingBar;
import com.norberex.common.widget.skin.SkinTablayout;
import com.norberex.shop.R;

public final class ShopActivityProductDetailsBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind supplies the same object here and to
   * shopRefreshLayout, so both fields point at one view.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout ablShopDetailsAppbar;

  /**
   * A ConstraintLayout helper that positions constrained views against the outermost edge of the
   * views it references; it draws nothing itself.
   */
  @NonNull
  public final Barrier bProductBarrier;

  @NonNull
  public final Banner bShopDetailsBanner;

  @NonNull
  public final CheckBox cbProductUsed;

  @NonNull
  public final ConstraintLayout clProductLayout;

  @NonNull
  public final ConstraintLayout clShopContentLayout;

  @NonNull
  public final CollapsingToolbarLayout ctlShopDetailsCollapsing;

  @NonNull
  public final FloatingActionButton fabShopDetailsEditBtn;

  /**
   * A ConstraintLayout Group: changing its visibility or elevation applies to every view it
   * references, so toggling it shows or hides those views together.
   */
  @NonNull
  public final Group gRebateGroup;

  @NonNull
  public final ImageView icToolbarBack;

  @NonNull
  public final ImageView icToolbarMore;

  @NonNull
  public final ImageView ivHaveBuyIcon;

  @NonNull
  public final ImageView ivProductDetailsCover;

  @NonNull
  public final ImageView ivToolbarCash;

  @NonNull
  public final ImageView ivWantBuyIcon;

  @NonNull
  public final LinearLayout llHaveLayout;

  @NonNull
  public final LinearLayout llProductParameter;

  @NonNull
  public final LinearLayout llWantLayout;

  @NonNull
  public final AndRatingBar rbShopDetailsRating;

  @NonNull
  public final RecyclerView rvProductParameter;

  @NonNull
  public final RecyclerView rvShopDetailsScoreDimens;

  @NonNull
  public final RecyclerView rvShopTopicUserAvatar;

  /**
   * Never looked up by ID: bind fills it with the root view itself, so changes made through this
   * field and through rootView affect the same view.
   */
  @NonNull
  public final SmartRefreshLayout shopRefreshLayout;

  @NonNull
  public final Toolbar tbToolbarView;

  @NonNull
  public final SkinTablayout tlShopDetailsTab;

  @NonNull
  public final TextView tvParameter;

  @NonNull
  public final TextView tvPreferencePrice;

  @NonNull
  public final TextView tvPreferencePriceText;

  @NonNull
  public final TextView tvProductCoupon;

  @NonNull
  public final TextView tvProductDetailsHaveBtn;

  @NonNull
  public final TextView tvProductDetailsReviewNum;

  @NonNull
  public final TextView tvProductDetailsScore;

  @NonNull
  public final TextView tvProductDetailsWantBtn;

  @NonNull
  public final TextView tvProductEnergyCounts;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvProductRebate;

  @NonNull
  public final TextView tvProductRebateCounts;

  @NonNull
  public final TextView tvShopDetailsBottomBuy;

  @NonNull
  public final TextView tvShopDetailsTitle;

  @NonNull
  public final TextView tvShopDetailsWantNum;

  @NonNull
  public final TextView tvShopTopicJoin;

  @NonNull
  public final TextView tvShopTopicUserNum;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View vBtnLine;

  @NonNull
  public final View vProductLine;

  @NonNull
  public final View vShopDetailsBottomView;

  @NonNull
  public final ViewPager2 vpShopDetailsPager;

  /**
   * A ViewStub reference keeps pointing at the stub; once inflated, the stub is replaced in the
   * hierarchy, so the inflated view must be taken from the stub's inflate() result, and calling
   * inflate() a second time on the same stub throws.
   */
  @NonNull
  public final ViewStub vsBoardStub;

  @NonNull
  public final ViewStub vsTopStub;

  /**
   * Stores each view as passed, with no lookups or checks of its own; a caller using it directly
   * instead of bind must pass views from one inflated hierarchy, and the root as both rootView and
   * shopRefreshLayout, to match what bind produces.
   */
  public ShopActivityProductDetailsBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout ablShopDetailsAppbar, @NonNull Barrier bProductBarrier,
      @NonNull Banner bShopDetailsBanner, @NonNull CheckBox cbProductUsed,
      @NonNull ConstraintLayout clProductLayout, @NonNull ConstraintLayout clShopContentLayout,
      @NonNull CollapsingToolbarLayout ctlShopDetailsCollapsing,
      @NonNull FloatingActionButton fabShopDetailsEditBtn, @NonNull Group gRebateGroup,
      @NonNull ImageView icToolbarBack, @NonNull ImageView icToolbarMore,
      @NonNull ImageView ivHaveBuyIcon, @NonNull ImageView ivProductDetailsCover,
      @NonNull ImageView ivToolbarCash, @NonNull ImageView ivWantBuyIcon,
      @NonNull LinearLayout llHaveLayout, @NonNull LinearLayout llProductParameter,
      @NonNull LinearLayout llWantLayout, @NonNull AndRatingBar rbShopDetailsRating,
      @NonNull RecyclerView rvProductParameter, @NonNull RecyclerView rvShopDetailsScoreDimens,
      @NonNull RecyclerView rvShopTopicUserAvatar, @NonNull SmartRefreshLayout shopRefreshLayout,
      @NonNull Toolbar tbToolbarView, @NonNull SkinTablayout tlShopDetailsTab,
      @NonNull TextView tvParameter, @NonNull TextView tvPreferencePrice,
      @NonNull TextView tvPreferencePriceText, @NonNull TextView tvProductCoupon,
      @NonNull TextView tvProductDetailsHaveBtn, @NonNull TextView tvProductDetailsReviewNum,
      @NonNull TextView tvProductDetailsScore, @NonNull TextView tvProductDetailsWantBtn,
      @NonNull TextView tvProductEnergyCounts, @NonNull TextView tvProductLabel,
      @NonNull TextView tvProductRebate, @NonNull TextView tvProductRebateCounts,
      @NonNull TextView tvShopDetailsBottomBuy, @NonNull TextView tvShopDetailsTitle,
      @NonNull TextView tvShopDetailsWantNum, @NonNull TextView tvShopTopicJoin,
      @NonNull TextView tvShopTopicUserNum, @NonNull TextView tvToolbarTitle,
      @NonNull View vBtnLine, @NonNull View vProductLine,
      @NonNull View vShopDetailsBottomView, @NonNull ViewPager2 vpShopDetailsPager,
      @NonNull ViewStub vsBoardStub, @NonNull ViewStub vsTopStub) {
    // Plain assignments with no null checks; the @NonNull annotations are lint hints and do not
    // reject null at runtime.
    this.rootView = rootView;
    this.ablShopDetailsAppbar = ablShopDetailsAppbar;
    this.bProductBarrier = bProductBarrier;
    this.bShopDetailsBanner = bShopDetailsBanner;
    this.cbProductUsed = cbProductUsed;
    this.clProductLayout = clProductLayout;
    this.clShopContentLayout = clShopContentLayout;
    this.ctlShopDetailsCollapsing = ctlShopDetailsCollapsing;
    this.fabShopDetailsEditBtn = fabShopDetailsEditBtn;
    this.gRebateGroup = gRebateGroup;
    this.icToolbarBack = icToolbarBack;
    this.icToolbarMore = icToolbarMore;
    this.ivHaveBuyIcon = ivHaveBuyIcon;
    this.ivProductDetailsCover = ivProductDetailsCover;
    this.ivToolbarCash = ivToolbarCash;
    this.ivWantBuyIcon = ivWantBuyIcon;
    this.llHaveLayout = llHaveLayout;
    this.llProductParameter = llProductParameter;
    this.llWantLayout = llWantLayout;
    this.rbShopDetailsRating = rbShopDetailsRating;
    this.rvProductParameter = rvProductParameter;
    this.rvShopDetailsScoreDimens = rvShopDetailsScoreDimens;
    this.rvShopTopicUserAvatar = rvShopTopicUserAvatar;
    this.shopRefreshLayout = shopRefreshLayout;
    this.tbToolbarView = tbToolbarView;
    this.tlShopDetailsTab = tlShopDetailsTab;
    this.tvParameter = tvParameter;
    this.tvPreferencePrice = tvPreferencePrice;
    this.tvPreferencePriceText = tvPreferencePriceText;
    this.tvProductCoupon = tvProductCoupon;
    this.tvProductDetailsHaveBtn = tvProductDetailsHaveBtn;
    this.tvProductDetailsReviewNum = tvProductDetailsReviewNum;
    this.tvProductDetailsScore = tvProductDetailsScore;
    this.tvProductDetailsWantBtn = tvProductDetailsWantBtn;
    this.tvProductEnergyCounts = tvProductEnergyCounts;
    this.tvProductLabel = tvProductLabel;
    this.tvProductRebate = tvProductRebate;
    this.tvProductRebateCounts = tvProductRebateCounts;
    this.tvShopDetailsBottomBuy = tvShopDetailsBottomBuy;
    this.tvShopDetailsTitle = tvShopDetailsTitle;
    this.tvShopDetailsWantNum = tvShopDetailsWantNum;
    this.tvShopTopicJoin = tvShopTopicJoin;
    this.tvShopTopicUserNum = tvShopTopicUserNum;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vBtnLine = vBtnLine;
    this.vProductLine = vProductLine;
    this.vShopDetailsBottomView = vShopDetailsBottomView;
    this.vpShopDetailsPager = vpShopDetailsPager;
    this.vsBoardStub = vsBoardStub;
    this.vsTopStub = vsTopStub;
  }

  /**
   * Narrows ViewBinding's View return type to SmartRefreshLayout, so callers can use
   * refresh-layout methods on the root without a cast.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML produce no layout params
   * and nothing is attached; the caller adds the returned root to a container itself.
   */
  @NonNull
  public static ShopActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopActivityProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true: a non-null
    // parent is still used to build the root's layout params, and attaching is done below so that
    // bind receives the layout's own root rather than the parent that inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.shop_activity_product_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it;
    // passing null here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required ID, bind throws after the root has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view, not only one from the inflate methods; rootView must be a
   * SmartRefreshLayout whose subtree contains every required ID, otherwise bind throws instead of
   * returning a partial binding.
   */
  @NonNull
  public static ShopActivityProductDetailsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump straight to the throw below while id still
    // holds the ID that failed; reaching the return inside the block means every lookup succeeded.
    // For example, if rv_shop_topic_user_avatar is absent, the block is left at that check, no
    // later IDs are searched, and the message names that ID.
    missingId: {
      id = R.id.abl_shop_details_appbar;
      // findViewById checks rootView and then its descendants and returns null when nothing
      // matches; its generic result is cast to the declared type on assignment, so a view of the
      // wrong class under this ID fails with ClassCastException rather than the missing-view
      // message.
      AppBarLayout ablShopDetailsAppbar = rootView.findViewById(id);
      if (ablShopDetailsAppbar == null) {
        break missingId;
      }

      id = R.id.b_product_barrier;
      Barrier bProductBarrier = rootView.findViewById(id);
      if (bProductBarrier == null) {
        break missingId;
      }

      id = R.id.b_shop_details_banner;
      Banner bShopDetailsBanner = rootView.findViewById(id);
      if (bShopDetailsBanner == null) {
        break missingId;
      }

      id = R.id.cb_product_used;
      CheckBox cbProductUsed = rootView.findViewById(id);
      if (cbProductUsed == null) {
        break missingId;
      }

      id = R.id.cl_product_layout;
      ConstraintLayout clProductLayout = rootView.findViewById(id);
      if (clProductLayout == null) {
        break missingId;
      }

      id = R.id.cl_shop_content_layout;
      ConstraintLayout clShopContentLayout = rootView.findViewById(id);
      if (clShopContentLayout == null) {
        break missingId;
      }

      id = R.id.ctl_shop_details_collapsing;
      CollapsingToolbarLayout ctlShopDetailsCollapsing = rootView.findViewById(id);
      if (ctlShopDetailsCollapsing == null) {
        break missingId;
      }

      id = R.id.fab_shop_details_edit_btn;
      FloatingActionButton fabShopDetailsEditBtn = rootView.findViewById(id);
      if (fabShopDetailsEditBtn == null) {
        break missingId;
      }

      id = R.id.g_rebate_group;
      Group gRebateGroup = rootView.findViewById(id);
      if (gRebateGroup == null) {
        break missingId;
      }

      id = R.id.ic_toolbar_back;
      ImageView icToolbarBack = rootView.findViewById(id);
      if (icToolbarBack == null) {
        break missingId;
      }

      id = R.id.ic_toolbar_more;
      ImageView icToolbarMore = rootView.findViewById(id);
      if (icToolbarMore == null) {
        break missingId;
      }

      id = R.id.iv_have_buy_icon;
      ImageView ivHaveBuyIcon = rootView.findViewById(id);
      if (ivHaveBuyIcon == null) {
        break missingId;
      }

      id = R.id.iv_product_details_cover;
      ImageView ivProductDetailsCover = rootView.findViewById(id);
      if (ivProductDetailsCover == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_cash;
      ImageView ivToolbarCash = rootView.findViewById(id);
      if (ivToolbarCash == null) {
        break missingId;
      }

      id = R.id.iv_want_buy_icon;
      ImageView ivWantBuyIcon = rootView.findViewById(id);
      if (ivWantBuyIcon == null) {
        break missingId;
      }

      id = R.id.ll_have_layout;
      LinearLayout llHaveLayout = rootView.findViewById(id);
      if (llHaveLayout == null) {
        break missingId;
      }

      id = R.id.ll_product_parameter;
      LinearLayout llProductParameter = rootView.findViewById(id);
      if (llProductParameter == null) {
        break missingId;
      }

      id = R.id.ll_want_layout;
      LinearLayout llWantLayout = rootView.findViewById(id);
      if (llWantLayout == null) {
        break missingId;
      }

      id = R.id.rb_shop_details_rating;
      AndRatingBar rbShopDetailsRating = rootView.findViewById(id);
      if (rbShopDetailsRating == null) {
        break missingId;
      }

      id = R.id.rv_product_parameter;
      RecyclerView rvProductParameter = rootView.findViewById(id);
      if (rvProductParameter == null) {
        break missingId;
      }

      id = R.id.rv_shop_details_score_dimens;
      RecyclerView rvShopDetailsScoreDimens = rootView.findViewById(id);
      if (rvShopDetailsScoreDimens == null) {
        break missingId;
      }

      id = R.id.rv_shop_topic_user_avatar;
      RecyclerView rvShopTopicUserAvatar = rootView.findViewById(id);
      if (rvShopTopicUserAvatar == null) {
        break missingId;
      }

      // The root fills this field directly, so it needs no lookup or null check; the cast throws
      // ClassCastException if the root is not a SmartRefreshLayout, and because it comes after the
      // first 22 lookups, a root that also lacks one of those IDs reports the missing ID first.
      SmartRefreshLayout shopRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tb_toolbar_view;
      Toolbar tbToolbarView = rootView.findViewById(id);
      if (tbToolbarView == null) {
        break missingId;
      }

      id = R.id.tl_shop_details_tab;
      SkinTablayout tlShopDetailsTab = rootView.findViewById(id);
      if (tlShopDetailsTab == null) {
        break missingId;
      }

      id = R.id.tv_parameter;
      TextView tvParameter = rootView.findViewById(id);
      if (tvParameter == null) {
        break missingId;
      }

      id = R.id.tv_preference_price;
      TextView tvPreferencePrice = rootView.findViewById(id);
      if (tvPreferencePrice == null) {
        break missingId;
      }

      id = R.id.tv_preference_price_text;
      TextView tvPreferencePriceText = rootView.findViewById(id);
      if (tvPreferencePriceText == null) {
        break missingId;
      }

      id = R.id.tv_product_coupon;
      TextView tvProductCoupon = rootView.findViewById(id);
      if (tvProductCoupon == null) {
        break missingId;
      }

      id = R.id.tv_product_details_have_btn;
      TextView tvProductDetailsHaveBtn = rootView.findViewById(id);
      if (tvProductDetailsHaveBtn == null) {
        break missingId;
      }

      id = R.id.tv_product_details_review_num;
      TextView tvProductDetailsReviewNum = rootView.findViewById(id);
      if (tvProductDetailsReviewNum == null) {
        break missingId;
      }

      id = R.id.tv_product_details_score;
      TextView tvProductDetailsScore = rootView.findViewById(id);
      if (tvProductDetailsScore == null) {
        break missingId;
      }

      id = R.id.tv_product_details_want_btn;
      TextView tvProductDetailsWantBtn = rootView.findViewById(id);
      if (tvProductDetailsWantBtn == null) {
        break missingId;
      }

      id = R.id.tv_product_energy_counts;
      TextView tvProductEnergyCounts = rootView.findViewById(id);
      if (tvProductEnergyCounts == null) {
        break missingId;
      }

      id = R.id.tv_product_label;
      TextView tvProductLabel = rootView.findViewById(id);
      if (tvProductLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_rebate;
      TextView tvProductRebate = rootView.findViewById(id);
      if (tvProductRebate == null) {
        break missingId;
      }

      id = R.id.tv_product_rebate_counts;
      TextView tvProductRebateCounts = rootView.findViewById(id);
      if (tvProductRebateCounts == null) {
        break missingId;
      }

      id = R.id.tv_shop_details_bottom_buy;
      TextView tvShopDetailsBottomBuy = rootView.findViewById(id);
      if (tvShopDetailsBottomBuy == null) {
        break missingId;
      }

      id = R.id.tv_shop_details_title;
      TextView tvShopDetailsTitle = rootView.findViewById(id);
      if (tvShopDetailsTitle == null) {
        break missingId;
      }

      id = R.id.tv_shop_details_want_num;
      TextView tvShopDetailsWantNum = rootView.findViewById(id);
      if (tvShopDetailsWantNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_topic_join;
      TextView tvShopTopicJoin = rootView.findViewById(id);
      if (tvShopTopicJoin == null) {
        break missingId;
      }

      id = R.id.tv_shop_topic_user_num;
      TextView tvShopTopicUserNum = rootView.findViewById(id);
      if (tvShopTopicUserNum == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.v_btn_line;
      View vBtnLine = rootView.findViewById(id);
      if (vBtnLine == null) {
        break missingId;
      }

      id = R.id.v_product_line;
      View vProductLine = rootView.findViewById(id);
      if (vProductLine == null) {
        break missingId;
      }

      id = R.id.v_shop_details_bottom_view;
      View vShopDetailsBottomView = rootView.findViewById(id);
      if (vShopDetailsBottomView == null) {
        break missingId;
      }

      id = R.id.vp_shop_details_pager;
      ViewPager2 vpShopDetailsPager = rootView.findViewById(id);
      if (vpShopDetailsPager == null) {
        break missingId;
      }

      // bind has to run before either stub is inflated: an inflated stub has been removed from the
      // hierarchy, so these last two lookups would no longer return it.
      id = R.id.vs_board_stub;
      ViewStub vsBoardStub = rootView.findViewById(id);
      if (vsBoardStub == null) {
        break missingId;
      }

      id = R.id.vs_top_stub;
      ViewStub vsTopStub = rootView.findViewById(id);
      if (vsTopStub == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as shopRefreshLayout, in the
      // constructor's argument order, which follows the field order; swapping two arguments of the
      // same type, such as two TextViews, would still compile but bind the wrong views.
      return new ShopActivityProductDetailsBinding((SmartRefreshLayout) rootView,
          ablShopDetailsAppbar, bProductBarrier, bShopDetailsBanner, cbProductUsed,
          clProductLayout, clShopContentLayout, ctlShopDetailsCollapsing, fabShopDetailsEditBtn,
          gRebateGroup, icToolbarBack, icToolbarMore, ivHaveBuyIcon, ivProductDetailsCover,
          ivToolbarCash, ivWantBuyIcon, llHaveLayout, llProductParameter, llWantLayout,
          rbShopDetailsRating, rvProductParameter, rvShopDetailsScoreDimens, rvShopTopicUserAvatar,
          shopRefreshLayout, tbToolbarView, tlShopDetailsTab, tvParameter, tvPreferencePrice,
          tvPreferencePriceText, tvProductCoupon, tvProductDetailsHaveBtn, tvProductDetailsReviewNum,
          tvProductDetailsScore, tvProductDetailsWantBtn, tvProductEnergyCounts, tvProductLabel,
          tvProductRebate, tvProductRebateCounts, tvShopDetailsBottomBuy, tvShopDetailsTitle,
          tvShopDetailsWantNum, tvShopTopicJoin, tvShopTopicUserNum, tvToolbarTitle, vBtnLine,
          vProductLine, vShopDetailsBottomView, vpShopDetailsPager, vsBoardStub, vsTopStub);
    }
    // Reached only through a break, so id is the first ID whose lookup returned null;
    // getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers such as inflate need no try block; bind ends here and no
    // binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
