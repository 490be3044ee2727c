/*
 * Builds the find screen: a search bar over a tab pager whose tabs come from a server response
 * loaded through pull-to-refresh. initView places the title bar and loading view below the status
 * bar, sets up an empty pager and starts an automatic refresh, whose listener asks the presenter
 * for data through reloadData. showFindInfo rebuilds the shared fragments and titles lists in
 * place and calls setupViewPager again, then after one second swaps the loading view for the
 * content and turns refresh off. A click on the search input opens the search screen with the
 * bar's current text, which showSearchDefault can prefill.
 */
package com.norberex.review.fragment;

import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.adapter.PagerFragmentAdapter;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.review.R;
import com.norberex.basebean.SearchDefault;
import com.norberex.review.dto.HomeFindRespDto;
import com.norberex.review.presenter.HomeFindFragmentPresenter;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import app.util.ScreenUtils;
import review.contract.HomeFindView;
import com.app.review.databinding.ReviewFragmentFindBinding;
import com.app.review.databinding.SearchBarBinding;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/***
 * 测评首页-发现Tab Fragment
 */
@Route(path = "/review/ReviewFindFragment")
public class ReviewFindFragment extends BaseBindingFragment<ReviewFragmentFindBinding, HomeFindView, HomeFindFragmentPresenter> implements HomeFindView {

    /**
     * Both lists are final and get cleared and refilled in place by showFindInfo; entries at the
     * same index describe the same tab.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public SearchBarBinding searchBar;
    public PagerFragmentAdapter pagerAdapter;
    /**
     * Kept so setupViewPager can remove the previous listener before adding a new one, leaving one
     * styling listener however often the pager is rebuilt.
     */
    public TabLayout.OnTabSelectedListener tabSelectedListener;

    @Override
    public HomeFindFragmentPresenter createPresenter() {
        return new HomeFindFragmentPresenter();
    }

    @Override
    public ReviewFragmentFindBinding inflateBinding(LayoutInflater inflater) {
        return ReviewFragmentFindBinding.inflate(inflater);
    }

    @Override
    public void initListener() {
        super.initListener();
        // searchBar is assigned in initView, so this relies on initView having run before
        // initListener.
        searchBar.searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens search with type 2 and the bar's current text, which may be the default
                // set by showSearchDefault.
                ARouter.getInstance().build("/home/AllSearchActivity")
                        .withInt("key_home_search_type", 2)
                        .withString("key_home_search_result", searchBar.searchInput.getText().toString())
                        .navigation();
            }
        });
    }

    @Override
    public void initView(View view) {
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.titleBar.getLayoutParams();
        // The status bar height becomes the top margin so the title bar starts below it; the cast
        // requires the title bar's parent to be a LinearLayout.
        params.topMargin = StatusBarUtils.getStatusBarHeight(activity);
        binding.titleBar.setLayoutParams(params);

        // Same offset for the loading view, whose parent must be a FrameLayout for this cast.
        FrameLayout.LayoutParams loadingParams = (FrameLayout.LayoutParams) binding.loadingView.getLayoutParams();
        loadingParams.topMargin = StatusBarUtils.getStatusBarHeight(activity);
        binding.loadingView.setLayoutParams(loadingParams);

        this.searchBar = binding.searchBar;

        // With both lists still empty, this first call yields an adapter with no pages and no
        // tabs.
        setupViewPager();
        //实现刷新
        binding.refreshLayout.setEnableRefresh(true);
        // Only pull-to-refresh loads data here, so load-more stays off.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //加载TabItem
                reloadData();
            }
        });

        // autoRefresh runs the refresh listener, so the first load goes through the same
        // reloadData path as a manual pull.
        binding.refreshLayout.autoRefresh();
    }

    public void initData() {

    }

    @Override
    public void showFindInfo(HomeFindRespDto respDto) {
        // A null response finishes the refresh as failed and keeps refresh enabled, so the user
        // can pull again while the loading view stays up.
        if (respDto == null) {
            binding.refreshLayout.setEnableRefresh(true);
            binding.refreshLayout.finishRefresh(false);
            return;
        }
        // The old pages are cleared from the pager through the adapter before the fragment list is
        // emptied.
        if (fragments != null && !fragments.isEmpty() && pagerAdapter != null) {
            pagerAdapter.clear(binding.viewPager);
            fragments.clear();
        }
        // Tabs and titles are cleared even when the new tab list is null or empty, which leaves an
        // empty pager but still counts as a successful refresh.
        binding.tabLayout.removeAllTabs();
        titles.clear();
        List<HomeFindRespDto.Tab> list = respDto.tab;
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                titles.add(list.get(i).title);
                // Each page is a HomeFindPagerFragment told which tab id to show.
                Fragment findFragment = (Fragment) ARouter.getInstance()
                        .build("/review/HomeFindPagerFragment")
                        .withInt("key_home_find_tab_id", list.get(i).id)
                        .navigation();
                fragments.add(findFragment);
            }
        }

        // Rebuilds the adapter, tab views and tab listener from the refilled lists.
        setupViewPager();
        // After one second, the loading view is hidden and the content shown.
        new Handler().postDelayed(() -> {
            //加载中Loading视图
            binding.loadingView.setVisibility(View.GONE);
            //内容视图
            binding.contentView.setVisibility(View.VISIBLE);

            // Refresh is switched off after the first successful load, so the header can no longer
            // be pulled on this screen.
            binding.refreshLayout.setEnableRefresh(false);
            binding.refreshLayout.finishRefresh(true);
        }, 1000L);

    }

    public final void reloadData() {
        getPresenter().loadFindData(null, null);
    }

    /**
     * Each call makes a new adapter over the shared lists, restyles every tab and replaces the tab
     * listener, so it can run both at setup and after each data load.
     */
    public final void setupViewPager() {
        //创建Adapter
        pagerAdapter = new PagerFragmentAdapter(getChildFragmentManager());
        //配置数据源
        pagerAdapter.setData(fragments, titles);
        //填充ViewPager
        binding.viewPager.setAdapter(pagerAdapter);
        //关联TabLayout 与 ViewPager
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //自定义TabLayout
        int tabSize = titles.size();
        // For titles ["A", "B", "C"], tab 0 gets the medium font, color c1 and no padding, while
        // tabs 1 and 2 get the regular font, color c27 and 2 dp of top padding.
        for (int i = 0; i < tabSize; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                TextView textView = new TextView(getActivity());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);


                // The first tab is styled as selected because a freshly set adapter shows page 0.
                if (i == 0) {
                    textView.setTextAppearance(activity, R.style.font_medium);
                    textView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c1));
                    textView.setPadding(0, 0, 0, 0);
                } else {
                    textView.setTextAppearance(activity, R.style.font_regular);
                    textView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c27));
                    textView.setPadding(0, ScreenUtils.dpToPx(2.0F), 0, 0);
                }
                textView.setText(titles.get(i));
                textView.setIncludeFontPadding(false);

                // The TextView becomes the whole tab view, which is why the listener below casts
                // getCustomView() back to TextView.
                tab.setCustomView(textView);
            }
        }


        // Removing the old listener first stops repeated rebuilds from stacking listeners on the
        // same TabLayout.
        if (tabSelectedListener != null) {
            binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view get null here and are skipped.
                TextView tabText = (TextView) tab.getCustomView();
                if (tabText != null) {
                    tabText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c1));
                    tabText.setTextAppearance(activity, R.style.font_medium);
                    tabText.setIncludeFontPadding(false);
                    tabText.setPadding(0, 0, 0, 0);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabText = (TextView) tab.getCustomView();
                if (tabText != null) {
                    // Restores the unselected look, including the 2 dp top padding the loop gives
                    // to non-first tabs, so each tab looks the same whether it was styled at setup
                    // or by a selection change.
                    tabText.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c27));
                    tabText.setTextAppearance(activity, R.style.font_regular);
                    tabText.setIncludeFontPadding(false);
                    tabText.setPadding(0, ScreenUtils.dpToPx(2.0F), 0, 0);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };

        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    public void showSearchDefault(SearchDefault data) {
        // Null data or an empty content list leaves the search text as it is; only the first
        // entry's content is shown.
        if (data == null || data.getContent() == null || data.getContent().isEmpty()) {
            return;
        }
        searchBar.searchInput.setText(data.getContent().get(0).getContent());

    }
}
