/*
 * Wires the views of FindFirstFragment's layout into its fields with ButterKnife. The constructor
 * looks up each of sixteen ids under the given root view and assigns the view to the matching
 * field, and unbind clears them all again. Because the fields are written directly, they must stay
 * accessible from this package and keep the types named here. unbind may run only once per
 * binding, and a second call throws.
 */
package com.norberex.shop.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norberex.common.banner.Banner;
import com.norberex.shop.R;

public class FindFirstFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null marks the binding as cleared.
   */
  private FindFirstFragment target;

  /**
   * source is the root that every lookup searches under, so it must contain all sixteen ids.
   */
  public FindFirstFragment_ViewBinding(FindFirstFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, with the quoted field description in
    // its message, when the id is missing or the view is not of the given class. A layout change
    // therefore fails here rather than later in the fragment.
    target.bannerShopFind = Utils.findRequiredViewAsType(source, R.id.banner_shop_find, "field 'bannerShopFind'", Banner.class);
    target.rvShopTopic = Utils.findRequiredViewAsType(source, R.id.rv_shop_topic, "field 'rvShopTopic'", RecyclerView.class);
    target.tvActiveName = Utils.findRequiredViewAsType(source, R.id.tv_active_name, "field 'tvActiveName'", TextView.class);
    target.imgShopActiveMore = Utils.findRequiredViewAsType(source, R.id.img_shop_active_more, "field 'imgShopActiveMore'", ImageView.class);
    target.tvActiveHistory = Utils.findRequiredViewAsType(source, R.id.tv_active_history, "field 'tvActiveHistory'", TextView.class);
    target.shopActiveRl = Utils.findRequiredViewAsType(source, R.id.shop_active_rl, "field 'shopActiveRl'", RelativeLayout.class);
    target.rvShopActive = Utils.findRequiredViewAsType(source, R.id.rv_shop_active, "field 'rvShopActive'", RecyclerView.class);
    target.rankTabL = Utils.findRequiredViewAsType(source, R.id.rank_tab_l, "field 'rankTabL'", TabLayout.class);
    target.vpShopRank = Utils.findRequiredViewAsType(source, R.id.vp_shop_rank, "field 'vpShopRank'", ViewPager.class);
    target.tvHotActive = Utils.findRequiredViewAsType(source, R.id.tv_hot_active, "field 'tvHotActive'", TextView.class);
    target.imgHotActiveMore = Utils.findRequiredViewAsType(source, R.id.img_hot_active_more, "field 'imgHotActiveMore'", ImageView.class);
    target.tvActiveAll = Utils.findRequiredViewAsType(source, R.id.tv_active_all, "field 'tvActiveAll'", TextView.class);
    target.activeRl = Utils.findRequiredViewAsType(source, R.id.active_rl, "field 'activeRl'", RelativeLayout.class);
    target.rvHotActive = Utils.findRequiredViewAsType(source, R.id.rv_hot_active, "field 'rvHotActive'", RecyclerView.class);
    target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    target.fmFind = Utils.findRequiredViewAsType(source, R.id.fm_find, "field 'fmFind'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FindFirstFragment target = this.target;
    // The reference is cleared before the fields, so this check fails on any later unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's view references, so later fragment code that uses
    // these fields would hit null until they are bound again.
    target.bannerShopFind = null;
    target.rvShopTopic = null;
    target.tvActiveName = null;
    target.imgShopActiveMore = null;
    target.tvActiveHistory = null;
    target.shopActiveRl = null;
    target.rvShopActive = null;
    target.rankTabL = null;
    target.vpShopRank = null;
    target.tvHotActive = null;
    target.imgHotActiveMore = null;
    target.tvActiveAll = null;
    target.activeRl = null;
    target.rvHotActive = null;
    target.tvHot = null;
    target.fmFind = null;
  }
}
