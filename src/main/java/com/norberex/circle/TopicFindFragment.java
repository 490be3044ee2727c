/*
 * Fragment at the /circle/TopicFindFragment route that shows a tab strip above a ViewPager of
 * channel pages. lazyLoad asks TopicFindPresenter for the channel list. The presenter answers
 * through showDiscoveryTab or showError, and both rebuild the tabs and pages through refreshTabs.
 * Each tab entry becomes a child fragment obtained by route, and tabs and fragments stay
 * index-aligned for FindTabAdapter. The + button opens a channel bottom sheet, throttled to one
 * opening per second.
 */
package com.norberex.circle;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.circle.adapter.FindTabAdapter;
import com.norberex.home.bean.topic.DiscoveryTabBean;
import com.norberex.home.flow.resp.RespTabsBean;
import com.norberex.circle.widget.ChannelBottomSheetDialog;
import com.norberex.common.base.BaseBindingFragment;

import app.util.holder.ValueHolder;
import circle.DiscoveryTabView;
import app.circle.binding.TopicFindBinding;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/circle/TopicFindFragment")
public class TopicFindFragment extends BaseBindingFragment<TopicFindBinding, DiscoveryTabView, TopicFindPresenter>
    implements DiscoveryTabView {

  /**
   * Rebuilt in step with tabs by refreshTabs, so fragments.get(i) is the page for tabs.get(i).
   */
  public ArrayList<Fragment>  fragments = new ArrayList<>();
  public FindTabAdapter       tabAdapter;
  public List<RespTabsBean>       tabs;

  @Override
  public TopicFindBinding inflateBinding(LayoutInflater inflater) {
    return TopicFindBinding.inflate(inflater);
  }

  @Override
  public TopicFindPresenter createPresenter() {
    return new TopicFindPresenter();
  }

  @Override
  public void initListener() {
    super.initListener();

    // 点击 + 展开，选择其他标签
    addDisposable(
        RxView.clicks(binding.moreTabBtn)
            .throttleFirst(1, TimeUnit.SECONDS)
            .as(bindToLifecycle())
            .subscribe(o -> new ChannelBottomSheetDialog().show(getFragmentManager(), "TopicFind")));

    // viewPager切换
    binding.topicTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        // Moves the pager to the tapped tab's index, which matches the page index because tabs and
        // fragments share ordering.
        binding.viewPager.setCurrentItem(tab.getPosition());
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
  }

  @Override
  public void initView(View view) {
    // 适配状态栏高度
    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.topLayout.getLayoutParams();
    // Uses the status bar height as the top margin, pushing the top bar below the status bar. The
    // cast requires topLayout's parent to be a LinearLayout.
    layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(activity);
    binding.topLayout.setLayoutParams(layoutParams);
  }

  @Override
  public void lazyLoad() {
    getPresenter().requestDiscoveryTabs();
  }

  @Override
  public void showDiscoveryTab(DiscoveryTabBean bean) {
    refreshTabs(bean);
  }

  @Override
  public void showError(String msg, String code) {
    // On failure the screen still gets a page, because refreshTabs(null) builds only the fixed
    // discovery tab.
    refreshTabs(null);
  }

  /**
   * Clears both lists, puts a fixed discovery entry with channel id "0" first, then appends the
   * user's tabs from bean. With user tabs A and B, tabs becomes [发现, A, B] and fragments becomes
   * [FindIndexFragment, FocusFlowFragment for A, FocusFlowFragment for B].
   */
  public final void refreshTabs(DiscoveryTabBean bean) {
    if (tabs == null) {
      tabs = new ArrayList<>();
    } else {
      tabs.clear();
    }
    fragments.clear();

    RespTabsBean mDisCoverBean = new RespTabsBean();
    mDisCoverBean.setChannel_name("发现");
    mDisCoverBean.setChannel_id("0");
    tabs.add(mDisCoverBean);

    if (bean != null) {
      tabs.addAll(bean.getUserTabs());
    }

    // This is always true at this point, because the discovery entry was just added.
    if (tabs.size() > 0) {
      for (RespTabsBean tabsBean : tabs) {
        // Channel id "0" selects the discovery page. Every other id gets a focus-flow page
        // filtered by that id, with source value 4.
        if (tabsBean.getChannel_id().equals("0")) {
          Fragment fragment = (Fragment) ARouter.getInstance().build("/circle/FindIndexFragment").navigation();
          fragments.add(fragment);
        } else {
          Fragment fragment = (Fragment) ARouter.getInstance().build("/home/FocusFlowFragment")
              .withString("key_cateId_id", tabsBean.getChannel_id())
              .withInt("key_focus_from", 4)
              .navigation();
          fragments.add(fragment);
        }
      }
    }

    // A new adapter is built on every call instead of updating the old one, so the pager shows the
    // freshly created fragment list.
    binding.topicTabLayout.setupWithViewPager(binding.viewPager);
    tabAdapter = new FindTabAdapter(getChildFragmentManager(), 0, fragments, tabs);
    binding.viewPager.setAdapter(tabAdapter);
  }

  @Override
  public boolean needEventBus() {
    return true;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(ValueHolder valueHolder) {
  }
}
