/*
 * Looks up thirty-four views in the home discovery page's layout by id and stores each one in a
 * field of the fragment, while unbind nulls all of them and drops the target. The constructor must
 * run after the layout exists, because every lookup is required and fails if its id is missing.
 * Calling unbind twice throws, because the first call clears target.
 */
package com.norberex.review.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.common.banner.Banner;
import com.norberex.common.view.JudgeNestedScrollView;
import com.norberex.review.R;

public class HomeFindPagerFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind and null afterwards, which is how a repeat unbind is
   * detected.
   */
  private HomeFindPagerFragment target;

  public HomeFindPagerFragment_ViewBinding(HomeFindPagerFragment target, View source) {
    // Stored before the lookups so that unbind can later reach the fragment whose fields it must
    // clear.
    this.target = target;

    // Each lookup casts to the declared type, so a view of the wrong class in the layout makes the
    // lookup throw rather than return null, and the quoted field name appears in that error.
    target.m_background = Utils.findRequiredViewAsType(source, R.id.m_background, "field 'm_background'", ImageView.class);
    // The scroll view is the custom JudgeNestedScrollView type, so the layout must use that class
    // under this id.
    target.m_main_pager_scrollview = Utils.findRequiredViewAsType(source, R.id.m_main_pager_scrollview, "field 'm_main_pager_scrollview'", JudgeNestedScrollView.class);
    target.paper_rl = Utils.findRequiredViewAsType(source, R.id.paper_rl, "field 'paper_rl'", RelativeLayout.class);
    target.paper_time = Utils.findRequiredViewAsType(source, R.id.paper_time, "field 'paper_time'", TextView.class);
    target.paper_rv = Utils.findRequiredViewAsType(source, R.id.paper_rv, "field 'paper_rv'", RecyclerView.class);
    target.bang_tab_layout = Utils.findRequiredViewAsType(source, R.id.bang_tab_layout, "field 'bang_tab_layout'", TabLayout.class);
    // The field name differs from the id here: mBangViewpager is bound from m_bang_view_pager.
    target.mBangViewpager = Utils.findRequiredViewAsType(source, R.id.m_bang_view_pager, "field 'mBangViewpager'", ViewPager.class);
    // Despite its name, bannerRl holds the custom Banner view, and it is found under the id
    // m_banner.
    target.bannerRl = Utils.findRequiredViewAsType(source, R.id.m_banner, "field 'bannerRl'", Banner.class);
    target.mChanpinRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_chanpin_recycler_view, "field 'mChanpinRecyclerView'", RecyclerView.class);
    target.mChouJiangRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_choujiang_recycler_view, "field 'mChouJiangRecyclerView'", RecyclerView.class);
    target.mChoujiangLayout = Utils.findRequiredViewAsType(source, R.id.m_choujiang_layout, "field 'mChoujiangLayout'", RelativeLayout.class);
    target.mChoujiangTitleTxt = Utils.findRequiredViewAsType(source, R.id.m_choujiang_title_txt, "field 'mChoujiangTitleTxt'", TextView.class);
    target.mChoujiangMoreTxt = Utils.findRequiredViewAsType(source, R.id.m_choujiang_more_txt, "field 'mChoujiangMoreTxt'", TextView.class);
    target.m_remen_huodong_layout = Utils.findRequiredViewAsType(source, R.id.m_remen_huodong_layout, "field 'm_remen_huodong_layout'", RelativeLayout.class);
    target.m_remen_huodong_title = Utils.findRequiredViewAsType(source, R.id.m_remen_huodong_title, "field 'm_remen_huodong_title'", TextView.class);
    target.m_remen_huodong_more = Utils.findRequiredViewAsType(source, R.id.m_remen_huodong_more, "field 'm_remen_huodong_more'", TextView.class);
    target.m_remen_huodong_recycler_view = Utils.findRequiredViewAsType(source, R.id.m_remen_huodong_recycler_view, "field 'm_remen_huodong_recycler_view'", RecyclerView.class);
    target.layout_judge_recycle = Utils.findRequiredViewAsType(source, R.id.layout_judge_recycle, "field 'layout_judge_recycle'", FrameLayout.class);
    // The refresh layout is found under m_main_pager_refresh_layout.
    target.mMainPagerRefreshLayout = Utils.findRequiredViewAsType(source, R.id.m_main_pager_refresh_layout, "field 'mMainPagerRefreshLayout'", SmartRefreshLayout.class);
    target.tuijian_layout = Utils.findRequiredViewAsType(source, R.id.tuijian_layout, "field 'tuijian_layout'", LinearLayout.class);
    // The three channel slots follow one fixed pattern: channelN, then tv_channel_nameN,
    // tv_channel_descN and img_channel_logoN, for N from 1 to 3. Adding a fourth slot needs a
    // field, a lookup here and a matching clearing line in unbind.
    target.channel1 = Utils.findRequiredViewAsType(source, R.id.channel1, "field 'channel1'", RelativeLayout.class);
    target.channel2 = Utils.findRequiredViewAsType(source, R.id.channel2, "field 'channel2'", RelativeLayout.class);
    target.channel3 = Utils.findRequiredViewAsType(source, R.id.channel3, "field 'channel3'", RelativeLayout.class);
    target.tv_channel_name1 = Utils.findRequiredViewAsType(source, R.id.tv_channel_name1, "field 'tv_channel_name1'", TextView.class);
    target.tv_channel_desc1 = Utils.findRequiredViewAsType(source, R.id.tv_channel_desc1, "field 'tv_channel_desc1'", TextView.class);
    target.img_channel_logo1 = Utils.findRequiredViewAsType(source, R.id.img_channel_logo1, "field 'img_channel_logo1'", ImageView.class);
    target.tv_channel_name2 = Utils.findRequiredViewAsType(source, R.id.tv_channel_name2, "field 'tv_channel_name2'", TextView.class);
    target.tv_channel_desc2 = Utils.findRequiredViewAsType(source, R.id.tv_channel_desc2, "field 'tv_channel_desc2'", TextView.class);
    target.img_channel_logo2 = Utils.findRequiredViewAsType(source, R.id.img_channel_logo2, "field 'img_channel_logo2'", ImageView.class);
    target.tv_channel_name3 = Utils.findRequiredViewAsType(source, R.id.tv_channel_name3, "field 'tv_channel_name3'", TextView.class);
    target.tv_channel_desc3 = Utils.findRequiredViewAsType(source, R.id.tv_channel_desc3, "field 'tv_channel_desc3'", TextView.class);
    target.img_channel_logo3 = Utils.findRequiredViewAsType(source, R.id.img_channel_logo3, "field 'img_channel_logo3'", ImageView.class);
    // These snake-case ids map onto camel-case field names, so the id and the field must be
    // renamed together.
    target.tvHotDynamic = Utils.findRequiredViewAsType(source, R.id.tv_hot_dynamic, "field 'tvHotDynamic'", TextView.class);
    target.layoutJudgeScrollTop = Utils.findRequiredViewAsType(source, R.id.layout_judge_scroll_top, "field 'layoutJudgeScrollTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the views can still be nulled on
    // it.
    HomeFindPagerFragment target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the views marks this binding as spent.
    this.target = null;

    // Each bound field is set back to null so the fragment no longer holds the views, and this
    // list must stay in step with the constructor's lookups.
    target.m_background = null;
    target.m_main_pager_scrollview = null;
    target.paper_rl = null;
    target.paper_time = null;
    target.paper_rv = null;
    target.bang_tab_layout = null;
    target.mBangViewpager = null;
    target.bannerRl = null;
    target.mChanpinRecyclerView = null;
    target.mChouJiangRecyclerView = null;
    target.mChoujiangLayout = null;
    target.mChoujiangTitleTxt = null;
    target.mChoujiangMoreTxt = null;
    target.m_remen_huodong_layout = null;
    target.m_remen_huodong_title = null;
    target.m_remen_huodong_more = null;
    target.m_remen_huodong_recycler_view = null;
    target.layout_judge_recycle = null;
    target.mMainPagerRefreshLayout = null;
    target.tuijian_layout = null;
    // The channel slots are cleared in the same order they were bound.
    target.channel1 = null;
    target.channel2 = null;
    target.channel3 = null;
    target.tv_channel_name1 = null;
    target.tv_channel_desc1 = null;
    target.img_channel_logo1 = null;
    target.tv_channel_name2 = null;
    target.tv_channel_desc2 = null;
    target.img_channel_logo2 = null;
    target.tv_channel_name3 = null;
    target.tv_channel_desc3 = null;
    target.img_channel_logo3 = null;
    target.tvHotDynamic = null;
    target.layoutJudgeScrollTop = null;
  }
}
