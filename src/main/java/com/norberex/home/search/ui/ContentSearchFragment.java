/*
 * Shows search results as pages in a ViewPager under a tab bar. initView reads the search type
 * from the arguments: type 0 gets five pages (comprehensive, content, users, topics, products),
 * and type 2 gets a single product page with the tabs hidden. search stores the keyword, posts it
 * as a sticky event, picks a tab and refreshes the visible page, and every page change also
 * refreshes the newly shown page. The product page is searched through a shop service fetched in
 * lazyLoad.
 */
package com.norberex.home.search.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.service.IShopService;
import com.norberex.constant.app.EventType;
import com.norberex.home.search.adapter.ContentSearchAdapter;
import com.norberex.home.search.presenter.ContentSearchPresenter;

import app.mvp.base.BaseView;
import home.flow.mvp.EmptyFlowView;
import app.home.binding.ContentSearchBinding;
import app.util.holder.ValueHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 内容搜索结果
 */
public class ContentSearchFragment extends BaseBindingFragment<ContentSearchBinding, EmptyFlowView, ContentSearchPresenter> implements EmptyFlowView {
    /**
     * 搜索类型
     */
    public int searchType;
    /**
     * 内容页面集合
     */
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * 标题栏集合
     */
    public List<String> tabTitles = new ArrayList<>();
    /**
     * 页面适配器
     */
    public ContentSearchAdapter pagerAdapter;
    /**
     * 综合搜素
     */
    public SearchComprehensiveFragment comprehensiveFragment;
    /**
     * 内容搜索
     */
    public SearchWorkFragment workFragment;
    /**
     * 用户搜索
     */
    public SearchUserFragment userFragment;
    /**
     * 圈子搜索
     */
    public SearchCircleFragment circleFragment;
    /**
     * 商品带
     */
    public Fragment shopFragment;

    public IShopService shopService;
    /**
     * 搜索的关键词
     */
    public String keyword;

    /**
     * The type travels in the arguments Bundle under key_home_search_type, which Android keeps
     * when recreating the fragment and initView reads back.
     */
    public static ContentSearchFragment newInstance(int type) {
        ContentSearchFragment fragment = new ContentSearchFragment();
        Bundle b = new Bundle();
        b.putInt("key_home_search_type", type);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Called only for type 0. tabTitles and fragments are filled in the same order, so index i of
     * one matches index i of the other, giving tabs 0 to 4 as comprehensive, content, user, topic
     * and product.
     */
    public final void initTabs() {
        tabTitles.add("综合");
        tabTitles.add("内容");
        tabTitles.add("用户");
        tabTitles.add("话题");
        tabTitles.add("产品");

        // keyword stays null until search sets it; refreshCurrentPage passes the current keyword
        // to each page as it is shown.
        comprehensiveFragment = SearchComprehensiveFragment.newInstance(keyword);
        workFragment = SearchWorkFragment.newInstance(keyword);
        userFragment = SearchUserFragment.newInstance(keyword);
        circleFragment = SearchCircleFragment.newInstance(keyword);

        // The product page is obtained from the router by path and cast to Fragment, with
        // from-type 3 for product search and 1 otherwise.
        shopFragment = (Fragment)
                ARouter.getInstance()
                        .build("/shop/BoardShopListFragment")
                        .withInt("key_product_list_from_type", searchType == 2 ? 3 : 1).navigation();


        fragments.add(comprehensiveFragment);
        fragments.add(workFragment);
        fragments.add(userFragment);
        fragments.add(circleFragment);
        fragments.add(shopFragment);

        // The adapter was built on these same lists, so filling them and notifying before
        // setAdapter lets the pager see all five pages. setupWithViewPager then takes the tab
        // labels from the adapter.
        pagerAdapter.notifyDataSetChanged();
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public ContentSearchPresenter createPresenter() {
        return new ContentSearchPresenter();
    }

    @Override
    public ContentSearchBinding inflateBinding(LayoutInflater inflater) {
        return ContentSearchBinding.inflate(inflater);
    }

    @Override
    public void initListener() {
        super.initListener();

        binding.viewPager.addOnPageChangeListener(pageChangeListener);
    }

    @Override
    public void initView(View view) {
        // Without arguments, the method returns before any adapter or page exists.
        if (getArguments() == null) {
            return;
        }

        searchType = getArguments().getInt("key_home_search_type");

        // Keeps up to five pages on each side of the current one alive, so all five tabs keep
        // their fragments when switching.
        binding.viewPager.setOffscreenPageLimit(5);


        // The lists are cleared first so that a repeated initView does not add pages twice.
        fragments.clear();
        tabTitles.clear();
        // Only types 0 and 2 get pages; any other type leaves the pager empty, while
        // refreshCurrentPage needs at least one page.
        if (searchType == 0) {
            pagerAdapter = new ContentSearchAdapter(getChildFragmentManager(), tabTitles, fragments);
            initTabs();
        } else if (searchType == 2) {// 产品搜索
            binding.tabLayout.setVisibility(View.GONE);
            pagerAdapter = new ContentSearchAdapter(getChildFragmentManager(), tabTitles, fragments);

            shopFragment = (Fragment) ARouter.getInstance()
                    .build("/shop/BoardShopListFragment")
                    .withInt("key_product_list_from_type", 3).navigation();

            fragments.add(shopFragment);

            pagerAdapter.notifyDataSetChanged();
            binding.viewPager.setAdapter(pagerAdapter);
        }
    }

    @Override
    public void lazyLoad() {
        // shopService stays null until this runs, and refreshCurrentPage skips the product search
        // while it is null.
        shopService = (IShopService) ARouter.getInstance().build("/shop/ShopServiceImpl").navigation();
    }


    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            // Ignores the position argument, because refreshCurrentPage reads the pager's current
            // item itself.
            refreshCurrentPage();
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    public void setCurrentPage(int index) {
        binding.viewPager.setCurrentItem(index);
    }

    /**
     * 刷新当前界面的fragment
     */
    public void refreshCurrentPage() {
        // Each call refreshes only the visible page with the stored keyword; instanceof picks that
        // page's own reload method.
        Fragment f = fragments.get(binding.viewPager.getCurrentItem());
        if (f instanceof SearchComprehensiveFragment) {
            SearchComprehensiveFragment fragment = (SearchComprehensiveFragment) f;
            fragment.setKeyword(keyword);
            if (fragment.getPresenter() == null) {// 还没有初始化presenter，需要调用自己的方法来初始化
                fragment.setKeywordAndArgs(keyword);
            } else {// 已经有了presenter直接调用逻辑代码
                fragment.loadSearchResults(true, keyword);
            }
        }
        if (f instanceof SearchWorkFragment) {
            SearchWorkFragment fragment = (SearchWorkFragment) f;
            fragment.setKeyword(keyword);
            fragment.loadData(true, keyword);
        }

        if (f instanceof SearchUserFragment) {
            SearchUserFragment fragment = (SearchUserFragment) f;
            fragment.setKeyword(keyword);
            fragment.loadData(true, keyword);
        }


        if (f instanceof SearchCircleFragment) {
            SearchCircleFragment fragment = (SearchCircleFragment) f;
            fragment.setKeywordAndArgs(keyword);
            fragment.setKeyword(keyword);
            fragment.loadCircles(true, keyword);
        }

        // The product page is tab 4 for type 0 and the only page for type 2. searchProducts
        // receives the shop fragment, the value 2 and the keyword.
        if (binding.viewPager.getCurrentItem() == 4 || searchType == 2) {
            if (shopService != null && shopFragment != null) {
                shopService.searchProducts(shopFragment, 2, keyword);
            }
        }

    }

    /**
     * 搜索
     */
    public void search(String keyword, int index, boolean change) {

        // Posted as sticky, so a subscriber that registers later still receives the latest
        // keyword.
        EventBus.getDefault().postSticky(new ValueHolder<>(EventType.TYPE_SEARCH_KEY_DEFAULT_KEY_CHANGE, keyword));

        // Converts the caller's category index into this tab order: 2 goes to content (1), 1 goes
        // to topics (3) and 3 goes to users (2). Other values pass through, so search(k, 1, true)
        // lands on tab 3.
        if (index == 2) {// 切到内容
            index = 1;
        } else if (index == 1) {// 切到话题
            index = 3;
        } else if (index == 3) {// 切到用户
            index = 2;
        }

        this.keyword = keyword;
        // A negative index keeps the current tab. With change true the call goes through the
        // page-change listener, with change false it calls refreshCurrentPage directly, and both
        // end in refreshCurrentPage for the current page.
        if (index < 0) {
            if (change) {// 通过页面切换监听刷新
                pageChangeListener.onPageSelected(0);
            } else {// 直接刷新当前页
                refreshCurrentPage();
            }

        } else {
            // ViewPager fires onPageSelected only when the item actually changes, so the explicit
            // refresh below covers the case where the requested tab is already showing.
            binding.viewPager.setCurrentItem(index);
            refreshCurrentPage();
        }
    }
}
