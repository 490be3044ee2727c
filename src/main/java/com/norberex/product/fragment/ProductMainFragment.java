/*
 * Hosts the new-product page: a tab strip below the status bar, a ViewPager of
 * ProductPagerFragment pages, and a pull-to-refresh wrapper that serves only until the first
 * successful load. lazyLoad and pull-to-refresh both call loadNewProducts(null, null), and the
 * presenter answers through showNewProducts. On success, bindTabs rebuilds the tabs and pages from
 * data.tab and refresh is switched off; on failure, an error background appears, and tapping it
 * starts autoRefresh and so another request. The tabTitles instance handed to
 * PagerFragmentAdapter2 in initViewPager is the one bindTabs clears and refills, never reassigned.
 */
package com.norberex.product.fragment;

import android.annotation.SuppressLint;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.norberex.basebean.SearchDefault;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.adapter.PagerFragmentAdapter2;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.product.bean.NewProductBean;
import com.norberex.product.bean.NewProductTabBean;
import com.norberex.product.presenter.ProductFragmentPresenter;
import com.norberex.shop.R;

import app.context.AppContext;
import com.norberex.base.log.Logger;
import app.util.ScreenUtils;
import app.product.view.ProductView;
import app.shop.binding.ProductMainBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import skin.support.content.res.SkinCompatResources;

/**
 * 新品
 */
@Route(path = "/shop/product/ProductMainFragment")
public class ProductMainFragment extends BaseBindingFragment<ProductMainBinding, ProductView, ProductFragmentPresenter> implements ProductView {

    public PagerFragmentAdapter2 pagerAdapter;
    public List<Fragment> pagerFragments;
    public List<String> tabTitles = new ArrayList<>();
    /**
     * Holds the listener currently attached to the tab layout, so bindTabs can swap it out.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener;

    /**
     * Taps on the error background are throttled to the first one per second, so quick repeat taps
     * start a single refresh, and the subscription ends with the fragment lifecycle through
     * bindToLifecycle.
     */
    @Override
    public void initListener() {
        // 点击刷新
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.mBackground)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindToLifecycle())
                .subscribe(o -> binding.mRefreshLayout.autoRefresh());
    }

    @Override
    public void initView(View view) {
        // The cast assumes the tab layout sits in a LinearLayout; a top margin equal to the status
        // bar height keeps the tabs below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.mTabLayout.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(activity);
        binding.mTabLayout.setLayoutParams(layoutParams);
        // initViewPager must run before any showNewProducts call, because bindTabs uses
        // pagerAdapter.
        initRefreshLayout();
        initViewPager();
    }

    @Override
    public void lazyLoad() {
        // Requests with a null tab and rank type; the reply arrives in showNewProducts.
        getPresenter().loadNewProducts(null, null);
    }

    // 刷新当前页
    public void refreshCurrentPage() {
        // Any failure, such as pagerFragments still being null before the first bindTabs or an
        // index out of range, is caught and logged instead of thrown.
        try {
            int curPag = binding.mViewPager.getCurrentItem();
            Fragment currentFragment = pagerFragments.get(curPag);
            if (currentFragment != null && currentFragment instanceof ProductPagerFragment) {
                ((ProductPagerFragment) currentFragment).resetAndReload();
            }
        } catch (Exception e) {
            Logger.e(Log.getStackTraceString(e));
        }
    }

    @Override
    public ProductFragmentPresenter createPresenter() {
        return new ProductFragmentPresenter();
    }

    @Override
    public ProductMainBinding inflateBinding(LayoutInflater inflater) {
        return ProductMainBinding.inflate(inflater);
    }

    public boolean isLazyLoad() {
        return true;
    }

    @Override
    public void showSearchDefault(SearchDefault data) {

    }

    @Override
    public void showNewProducts(NewProductBean data) {
        // Null or empty tabs count as failure: a toast, the tappable error background, and the
        // refresh finished as failed.
        if (data == null || data.tab == null || data.tab.isEmpty()) {
            ToastUtils.showShort("访问失败，请重试！");
            binding.mBackground.setVisibility(View.VISIBLE);
            binding.mRefreshLayout.finishRefresh(false);
            return;
        }
        bindTabs(data.tab);
        binding.mBackground.setVisibility(View.GONE);
        binding.mRefreshLayout.finishRefresh(true);
        // After a good load, pulling no longer refetches, so the tabs are built once per
        // successful response.
        binding.mRefreshLayout.setEnableRefresh(false);
    }

    // 初始化刷新布局
    public final void initRefreshLayout() {
        binding.mRefreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh is used; load-more stays off.
        binding.mRefreshLayout.setEnableLoadMore(false);
        binding.mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Sends the same request as lazyLoad; its reply finishes the refresh in
                // showNewProducts.
                getPresenter().loadNewProducts(null, null);
            }
        });
        binding.mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }
        });
    }

    // 绑定tabs
    @SuppressLint("ResourceAsColor")
    public final void bindTabs(List<NewProductTabBean> dataList) {
        // Tabs, pages and titles are reset before the empty check, so an empty list leaves an
        // empty strip; pagerFragments gets a new list each time rather than being cleared.
        binding.mTabLayout.removeAllTabs();
        pagerFragments = new ArrayList<>();
        tabTitles.clear();
        if (dataList == null || dataList.isEmpty())
            return;
        int size = dataList.size();
        for (int i = 0; i < size; i++) {
            tabTitles.add(dataList.get(i).title);
            int tabId = dataList.get(i).id;
            // Each page is built through ARouter with the tab's id as key_tab_id, so the page's
            // injector can read it back from its arguments.
            Fragment fragment = (Fragment) ARouter.getInstance().build("/shop/product/ProductPagerFragment")
                    .withInt("key_tab_id", tabId).navigation();
            pagerFragments.add(fragment);
        }
        // Pages reach the adapter before setupWithViewPager, which creates the tabs from the
        // adapter, so getTabAt below finds one tab per title.
        pagerAdapter.setFragments(pagerFragments);
        binding.mTabLayout.setupWithViewPager(binding.mViewPager);
        binding.mViewPager.setCurrentItem(0);
        size = tabTitles.size();
        for (int i = 0; i < size; i++) {
            // Custom views are applied only after setupWithViewPager, since that call recreated
            // the tabs; position 0 gets the selected style and every other tab the unselected one.
            TabLayout.Tab tab = binding.mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.shop_item_product_tab_main);
                if (tab.getCustomView() != null) {
                    TextView tabTxt = tab.getCustomView().findViewById(R.id.m_tab_txt);
                    tabTxt.setText(tabTitles.get(i));
                    if (tab.getPosition() == 0) {
                        tab.select();
                        tabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimen(R.dimen.h12));
                        tabTxt.setTextColor(SkinCompatResources.getColor(activity, R.color.c1_3));
                        tabTxt.setTextAppearance(R.style.font_medium);
                        tabTxt.setIncludeFontPadding(false);
                        tabTxt.setPadding(0, 0, 0, 0);
                    } else {
                        tabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimen(R.dimen.h12));
                        tabTxt.setTextColor(SkinCompatResources.getColor(activity, R.color.c2));
                        tabTxt.setTextAppearance(R.style.font_regular);
                        tabTxt.setIncludeFontPadding(false);
                        // Unselected labels get a 3dp top padding and the regular font, while
                        // selected ones get no padding and the medium font, matching the listener
                        // below.
                        tabTxt.setPadding(0, ScreenUtils.dpToPx(3.0F), 0, 0);
                    }
                }
            }
        }

        // Removing the old listener first keeps a single styling listener attached however often
        // bindTabs runs.
        if (tabSelectedListener != null) {
            binding.mTabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view are ignored, so only tabs styled in the loop above
                // change their look.
                if (tab.getCustomView() == null)
                    return;
                TextView tabTxt = tab.getCustomView().findViewById(R.id.m_tab_txt);
                tabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimen(R.dimen.h21));
                tabTxt.setTextColor(SkinCompatResources.getColor(activity, R.color.c1_3));
                tabTxt.setTextAppearance(R.style.font_medium);
                tabTxt.setIncludeFontPadding(false);
                tabTxt.setPadding(0, 0, 0, 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null)
                    return;
                TextView tabTxt = tab.getCustomView().findViewById(R.id.m_tab_txt);
                tabTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimen(R.dimen.h12));
                tabTxt.setTextColor(SkinCompatResources.getColor(activity, R.color.c2));
                tabTxt.setTextAppearance(R.style.font_regular);
                tabTxt.setIncludeFontPadding(false);
                tabTxt.setPadding(0, ScreenUtils.dpToPx(3.0F), 0, 0);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };
        binding.mTabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    public final void initViewPager() {
        // 标签子页Adapter
        pagerAdapter = new PagerFragmentAdapter2(getChildFragmentManager(), tabTitles);
        // The adapter starts with an empty title list; bindTabs later fills in the titles and
        // pages.
        binding.mViewPager.setAdapter(pagerAdapter);
    }
}
