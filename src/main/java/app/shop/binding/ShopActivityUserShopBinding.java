/*
 * Inflates or wraps the user shop screen, whose root is a refresh layout, and holds typed
 * references to its app bar, toolbar, store header, product list, and empty-state and footer
 * texts. inflate builds the layout from its resource and hands the root to bind. bind looks up
 * each child in a fixed order, stops at the first one absent and throws an error naming it, or
 * else builds the holder. All fields are final and set once in the constructor, so a binding stays
 * tied to the one view tree it was built from.
 */
package app.shop.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.shop.R;

public final class ShopActivityUserShopBinding implements ViewBinding {
  /**
   * The inflated root, which getRoot returns. It is the same object as refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View bgView;

  @NonNull
  public final ConstraintLayout constraintLy;

  @NonNull
  public final ImageView imgOwnerAvatar;

  @NonNull
  public final ImageView imgShareCover;

  @NonNull
  public final ImageView imgStoreCover;

  @NonNull
  public final LinearLayout llAddProduct;

  /**
   * Typed as FrameLayout, so the assignment in bind throws ClassCastException if the view carrying
   * this id is not a FrameLayout or a subclass of it.
   */
  @NonNull
  public final FrameLayout llBottomView;

  @NonNull
  public final LinearLayout llStoreShare;

  /**
   * This field is not looked up by id: bind fills it with the cast root, so it aliases rootView.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView tbBack;

  @NonNull
  public final ImageView tbRightImg;

  @NonNull
  public final ImageView tbRightSecImg;

  @NonNull
  public final Toolbar tbStore;

  @NonNull
  public final TextView tbTips;

  @NonNull
  public final TextView tbTitle;

  /**
   * Typed as Button, so the view with this id must be a Button or a subclass, or the assignment in
   * bind throws.
   */
  @NonNull
  public final Button tvAddAll;

  @NonNull
  public final TextView tvAddProduct;

  @NonNull
  public final TextView tvEmptySubtitle;

  @NonNull
  public final TextView tvEmptyTitle;

  @NonNull
  public final TextView tvEndTips;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvRankType;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvRecommendNum;

  @NonNull
  public final TextView tvStoreDesc;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvStoreShare;

  /**
   * Stores the views as given. The annotations are not checked at runtime, so only the bind path
   * ensures that none is null, and direct callers must supply a complete tree themselves.
   */
  public ShopActivityUserShopBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View bgView,
      @NonNull ConstraintLayout constraintLy, @NonNull ImageView imgOwnerAvatar,
      @NonNull ImageView imgShareCover, @NonNull ImageView imgStoreCover,
      @NonNull LinearLayout llAddProduct, @NonNull FrameLayout llBottomView,
      @NonNull LinearLayout llStoreShare, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvShopList, @NonNull NestedScrollView scrollView,
      @NonNull ImageView tbBack, @NonNull ImageView tbRightImg, @NonNull ImageView tbRightSecImg,
      @NonNull Toolbar tbStore, @NonNull TextView tbTips, @NonNull TextView tbTitle,
      @NonNull Button tvAddAll, @NonNull TextView tvAddProduct,
      @NonNull TextView tvEmptySubtitle, @NonNull TextView tvEmptyTitle,
      @NonNull TextView tvEndTips, @NonNull TextView tvManage, @NonNull TextView tvRankType,
      @NonNull TextView tvRecommend, @NonNull TextView tvRecommendNum,
      @NonNull TextView tvStoreDesc, @NonNull TextView tvStoreName,
      @NonNull TextView tvStoreShare) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bgView = bgView;
    this.constraintLy = constraintLy;
    this.imgOwnerAvatar = imgOwnerAvatar;
    this.imgShareCover = imgShareCover;
    this.imgStoreCover = imgStoreCover;
    this.llAddProduct = llAddProduct;
    this.llBottomView = llBottomView;
    this.llStoreShare = llStoreShare;
    this.refreshLayout = refreshLayout;
    this.rvShopList = rvShopList;
    this.scrollView = scrollView;
    this.tbBack = tbBack;
    this.tbRightImg = tbRightImg;
    this.tbRightSecImg = tbRightSecImg;
    this.tbStore = tbStore;
    this.tbTips = tbTips;
    this.tbTitle = tbTitle;
    this.tvAddAll = tvAddAll;
    this.tvAddProduct = tvAddProduct;
    this.tvEmptySubtitle = tvEmptySubtitle;
    this.tvEmptyTitle = tvEmptyTitle;
    this.tvEndTips = tvEndTips;
    this.tvManage = tvManage;
    this.tvRankType = tvRankType;
    this.tvRecommend = tvRecommend;
    this.tvRecommendNum = tvRecommendNum;
    this.tvStoreDesc = tvStoreDesc;
    this.tvStoreName = tvStoreName;
    this.tvStoreShare = tvStoreShare;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a parent and is left
   * detached.
   */
  @NonNull
  public static ShopActivityUserShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so that parent, when given, only supplies layout params, and
   * attaches afterwards with addView. When attachToParent is true, parent must be non-null, or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static ShopActivityUserShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_activity_user_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from root downward, so views in parent that lie outside root are never found.
    return bind(root);
  }

  /**
   * Walks 29 ids in a fixed order and leaves the labeled block at the first lookup that returns
   * null; only that first gap is reported. Example: if tv_end_tips is absent, the 21 lookups
   * before it succeed, the break leaves id equal to R.id.tv_end_tips, and the message ends with
   * that id's resource name.
   */
  @NonNull
  public static ShopActivityUserShopBinding bind(@NonNull View rootView) {
    // id keeps the lookup that failed, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bg_view;
      View bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.constraint_ly;
      ConstraintLayout constraintLy = rootView.findViewById(id);
      if (constraintLy == null) {
        break missingId;
      }

      id = R.id.img_owner_avatar;
      ImageView imgOwnerAvatar = rootView.findViewById(id);
      if (imgOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.img_share_cover;
      ImageView imgShareCover = rootView.findViewById(id);
      if (imgShareCover == null) {
        break missingId;
      }

      id = R.id.img_store_cover;
      ImageView imgStoreCover = rootView.findViewById(id);
      if (imgStoreCover == null) {
        break missingId;
      }

      id = R.id.ll_add_product;
      LinearLayout llAddProduct = rootView.findViewById(id);
      if (llAddProduct == null) {
        break missingId;
      }

      id = R.id.ll_bottom_view;
      FrameLayout llBottomView = rootView.findViewById(id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.ll_store_share;
      LinearLayout llStoreShare = rootView.findViewById(id);
      if (llStoreShare == null) {
        break missingId;
      }

      // The root cast sits in the middle of the sequence, so a wrong root type is reported as a
      // ClassCastException only if the nine lookups above succeed. If any of them fails, the
      // missing-view error is thrown instead.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv_shop_list;
      RecyclerView rvShopList = rootView.findViewById(id);
      if (rvShopList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tb_back;
      ImageView tbBack = rootView.findViewById(id);
      if (tbBack == null) {
        break missingId;
      }

      id = R.id.tb_right_img;
      ImageView tbRightImg = rootView.findViewById(id);
      if (tbRightImg == null) {
        break missingId;
      }

      id = R.id.tb_right_sec_img;
      ImageView tbRightSecImg = rootView.findViewById(id);
      if (tbRightSecImg == null) {
        break missingId;
      }

      id = R.id.tb_store;
      Toolbar tbStore = rootView.findViewById(id);
      if (tbStore == null) {
        break missingId;
      }

      id = R.id.tb_tips;
      TextView tbTips = rootView.findViewById(id);
      if (tbTips == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TextView tbTitle = rootView.findViewById(id);
      if (tbTitle == null) {
        break missingId;
      }

      id = R.id.tv_add_all;
      Button tvAddAll = rootView.findViewById(id);
      if (tvAddAll == null) {
        break missingId;
      }

      id = R.id.tv_add_product;
      TextView tvAddProduct = rootView.findViewById(id);
      if (tvAddProduct == null) {
        break missingId;
      }

      id = R.id.tv_empty_subtitle;
      TextView tvEmptySubtitle = rootView.findViewById(id);
      if (tvEmptySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = rootView.findViewById(id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_tips;
      TextView tvEndTips = rootView.findViewById(id);
      if (tvEndTips == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = rootView.findViewById(id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_rank_type;
      TextView tvRankType = rootView.findViewById(id);
      if (tvRankType == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = rootView.findViewById(id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_recommend_num;
      TextView tvRecommendNum = rootView.findViewById(id);
      if (tvRecommendNum == null) {
        break missingId;
      }

      id = R.id.tv_store_desc;
      TextView tvStoreDesc = rootView.findViewById(id);
      if (tvStoreDesc == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_share;
      TextView tvStoreShare = rootView.findViewById(id);
      if (tvStoreShare == null) {
        break missingId;
      }

      // The root is cast again here and passed as both rootView and refreshLayout, so the two
      // fields name one object.
      return new ShopActivityUserShopBinding((SmartRefreshLayout) rootView, appBarLayout, bgView,
          constraintLy, imgOwnerAvatar, imgShareCover, imgStoreCover, llAddProduct, llBottomView,
          llStoreShare, refreshLayout, rvShopList, scrollView, tbBack, tbRightImg, tbRightSecImg,
          tbStore, tbTips, tbTitle, tvAddAll, tvAddProduct, tvEmptySubtitle, tvEmptyTitle, tvEndTips,
          tvManage, tvRankType, tvRecommend, tvRecommendNum, tvStoreDesc, tvStoreName,
          tvStoreShare);
    }
    // Reached only through a break. getResourceName turns the numeric id into package:type/name
    // form and throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
