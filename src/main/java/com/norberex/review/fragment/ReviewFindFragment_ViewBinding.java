/*
 * Binds eight views of the review discovery fragment when constructed, among them its header,
 * default search text, tab layout, view pager and app bar, and clears them all in unbind.
 */
package com.norberex.review.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.review.R;

public class ReviewFindFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind, and a null value makes a repeat unbind throw.
   */
  private ReviewFindFragment target;

  public ReviewFindFragment_ViewBinding(ReviewFindFragment target, View source) {
    this.target = target;

    target.m_background = Utils.findRequiredViewAsType(source, R.id.m_background, "field 'm_background'", ImageView.class);
    target.m_main_container = Utils.findRequiredViewAsType(source, R.id.m_main_container, "field 'm_main_container'", LinearLayout.class);
    // This refresh layout is found under m_find_main_refresh_layout, not the smartRefreshLayout id
    // the list bindings use.
    target.m_find_main_refresh_layout = Utils.findRequiredViewAsType(source, R.id.m_find_main_refresh_layout, "field 'm_find_main_refresh_layout'", SmartRefreshLayout.class);
    target.fl_header = Utils.findRequiredViewAsType(source, R.id.fl_header, "field 'fl_header'", FrameLayout.class);
    target.m_default_search_txt = Utils.findRequiredViewAsType(source, R.id.m_default_search_txt, "field 'm_default_search_txt'", TextView.class);
    target.list_tab_layout = Utils.findRequiredViewAsType(source, R.id.list_tab_layout, "field 'list_tab_layout'", TabLayout.class);
    // mViewpager is bound from m_viewpager and mAppbar from m_appbar, so renaming either id in the
    // layout needs the matching change here.
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.m_viewpager, "field 'mViewpager'", ViewPager.class);
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.m_appbar, "field 'mAppbar'", AppBarLayout.class);
  }

  @Override
  public void unbind() {
    ReviewFindFragment target = this.target;
    // Without this guard, a second call would fail on the field writes below with a
    // NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, eight in all.
    target.m_background = null;
    target.m_main_container = null;
    target.m_find_main_refresh_layout = null;
    target.fl_header = null;
    target.m_default_search_txt = null;
    target.list_tab_layout = null;
    target.mViewpager = null;
    target.mAppbar = null;
  }
}
