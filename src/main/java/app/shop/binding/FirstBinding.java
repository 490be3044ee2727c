/*
 * Binds the shop first-page layout, a NestedScrollView holding a banner, a frame container, a tab
 * layout, a ViewPager, three RecyclerViews, several text and image views and two relative layouts.
 * inflate builds the tree and passes its root to bind. bind fetches all sixteen children by id in
 * a fixed order and either builds the binding from them or throws, naming the first id not found.
 * The constructor only stores what bind found, so its long parameter list must match the order of
 * the arguments bind passes.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norberex.common.banner.Banner;
import com.norberex.shop.R;

/**
 * Instances are immutable holders; every field is final and set once by the constructor.
 */
public final class FirstBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout activeRl;

  @NonNull
  public final Banner bannerShopFind;

  @NonNull
  public final FrameLayout fmFind;

  @NonNull
  public final ImageView imgHotActiveMore;

  @NonNull
  public final ImageView imgShopActiveMore;

  @NonNull
  public final TabLayout rankTabL;

  @NonNull
  public final RecyclerView rvHotActive;

  @NonNull
  public final RecyclerView rvShopActive;

  @NonNull
  public final RecyclerView rvShopTopic;

  @NonNull
  public final RelativeLayout shopActiveRl;

  @NonNull
  public final TextView tvActiveAll;

  @NonNull
  public final TextView tvActiveHistory;

  @NonNull
  public final TextView tvActiveName;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHotActive;

  @NonNull
  public final ViewPager vpShopRank;

  /**
   * Five TextViews, three RecyclerViews and two each of ImageView and RelativeLayout share types,
   * so swapping two same-typed arguments still compiles but wires the wrong view to a field.
   */
  public FirstBinding(@NonNull NestedScrollView rootView, @NonNull RelativeLayout activeRl,
      @NonNull Banner bannerShopFind, @NonNull FrameLayout fmFind,
      @NonNull ImageView imgHotActiveMore, @NonNull ImageView imgShopActiveMore,
      @NonNull TabLayout rankTabL, @NonNull RecyclerView rvHotActive,
      @NonNull RecyclerView rvShopActive, @NonNull RecyclerView rvShopTopic,
      @NonNull RelativeLayout shopActiveRl, @NonNull TextView tvActiveAll,
      @NonNull TextView tvActiveHistory, @NonNull TextView tvActiveName, @NonNull TextView tvHot,
      @NonNull TextView tvHotActive, @NonNull ViewPager vpShopRank) {
    this.rootView = rootView;
    this.activeRl = activeRl;
    this.bannerShopFind = bannerShopFind;
    this.fmFind = fmFind;
    this.imgHotActiveMore = imgHotActiveMore;
    this.imgShopActiveMore = imgShopActiveMore;
    this.rankTabL = rankTabL;
    this.rvHotActive = rvHotActive;
    this.rvShopActive = rvShopActive;
    this.rvShopTopic = rvShopTopic;
    this.shopActiveRl = shopActiveRl;
    this.tvActiveAll = tvActiveAll;
    this.tvActiveHistory = tvActiveHistory;
    this.tvActiveName = tvActiveName;
    this.tvHot = tvHot;
    this.tvHotActive = tvHotActive;
    this.vpShopRank = vpShopRank;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root receives default layout params and is not added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params; attachment, if asked for, is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup searches the whole subtree under rootView and takes the first match, so the ids
    // must be unique within the layout for the intended view to be bound.
    missingId: {
      id = R.id.active_rl;
      RelativeLayout activeRl = rootView.findViewById(id);
      if (activeRl == null) {
        break missingId;
      }

      id = R.id.banner_shop_find;
      Banner bannerShopFind = rootView.findViewById(id);
      if (bannerShopFind == null) {
        break missingId;
      }

      id = R.id.fm_find;
      FrameLayout fmFind = rootView.findViewById(id);
      if (fmFind == null) {
        break missingId;
      }

      id = R.id.img_hot_active_more;
      ImageView imgHotActiveMore = rootView.findViewById(id);
      if (imgHotActiveMore == null) {
        break missingId;
      }

      id = R.id.img_shop_active_more;
      ImageView imgShopActiveMore = rootView.findViewById(id);
      if (imgShopActiveMore == null) {
        break missingId;
      }

      id = R.id.rank_tab_l;
      TabLayout rankTabL = rootView.findViewById(id);
      if (rankTabL == null) {
        break missingId;
      }

      id = R.id.rv_hot_active;
      RecyclerView rvHotActive = rootView.findViewById(id);
      if (rvHotActive == null) {
        break missingId;
      }

      id = R.id.rv_shop_active;
      RecyclerView rvShopActive = rootView.findViewById(id);
      if (rvShopActive == null) {
        break missingId;
      }

      id = R.id.rv_shop_topic;
      RecyclerView rvShopTopic = rootView.findViewById(id);
      if (rvShopTopic == null) {
        break missingId;
      }

      id = R.id.shop_active_rl;
      RelativeLayout shopActiveRl = rootView.findViewById(id);
      if (shopActiveRl == null) {
        break missingId;
      }

      id = R.id.tv_active_all;
      TextView tvActiveAll = rootView.findViewById(id);
      if (tvActiveAll == null) {
        break missingId;
      }

      id = R.id.tv_active_history;
      TextView tvActiveHistory = rootView.findViewById(id);
      if (tvActiveHistory == null) {
        break missingId;
      }

      id = R.id.tv_active_name;
      TextView tvActiveName = rootView.findViewById(id);
      if (tvActiveName == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = rootView.findViewById(id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_hot_active;
      TextView tvHotActive = rootView.findViewById(id);
      if (tvHotActive == null) {
        break missingId;
      }

      id = R.id.vp_shop_rank;
      ViewPager vpShopRank = rootView.findViewById(id);
      if (vpShopRank == null) {
        break missingId;
      }

      // The NestedScrollView cast comes only after all sixteen lookups succeed, so a wrong root
      // type throws ClassCastException rather than the missing-view error.
      return new FirstBinding((NestedScrollView) rootView, activeRl, bannerShopFind, fmFind,
          imgHotActiveMore, imgShopActiveMore, rankTabL, rvHotActive, rvShopActive, rvShopTopic,
          shopActiveRl, tvActiveAll, tvActiveHistory, tvActiveName, tvHot, tvHotActive, vpShopRank);
    }
    // For example, if rv_shop_topic is missing, the eight lookups before it have already run, the
    // seven after it never run, and the message names rv_shop_topic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
