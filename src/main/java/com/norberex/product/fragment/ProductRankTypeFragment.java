/*
 * The top-level rank page for one tab id. It lays out one equal-width tab per rank type, each over
 * a ProductRankIdFragment page. initView creates the pager adapter, and lazyLoad asks
 * ProductRankPresenter for data filtered by tab_id only. showRankList passes the rank_info list to
 * buildTabs and then jumps to the activity's saved rank type. Selecting a tab restyles it and
 * posts a ProductRankVisibleEvent carrying the type, which the matching ProductRankIdFragment
 * pages use to refresh their description. setupAdapter must run before buildTabs, which uses
 * pagerAdapter.
 */
package com.norberex.product.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.norberex.basebean.ProductRankListNewData;
import com.norberex.common.adapter.PagerFragmentAdapter2;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.event.ProductRankVisibleEvent;
import com.norberex.product.activity.ProductRankActivity;
import com.norberex.product.presenter.ProductRankPresenter;
import com.norberex.shop.R;

import app.util.ScreenUtils;
import app.common.util.ListUtils;
import app.product.view.RankView;
import app.shop.binding.ProductRankTypeBinding;
import app.typeface.FontLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

@Route(path = "/shop/product/ProductRankTypeFragment")
public class ProductRankTypeFragment extends BaseBindingFragment<ProductRankTypeBinding, RankView, ProductRankPresenter>
        implements RankView {

    /**
     * This same list instance is handed to the adapter in setupAdapter. buildTabs therefore clears
     * and refills it rather than replacing it.
     */
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> pageFragments;

    @Autowired(name = "key_tab_id")
    public int tabId;
    @Autowired(name = "key_tab_img")
    public String tabImg;

    public PagerFragmentAdapter2 pagerAdapter;

    /**
     * Kept so that a rebuild can remove the previous listener before adding a new one, leaving
     * only one listener active.
     */
    public TabLayout.OnTabSelectedListener tabListener;

    @Override
    public void initListener() {

    }

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public void showRankList(ProductRankListNewData bean) {
        // Empty or missing rank_info returns before buildTabs, so tabs from an earlier response
        // stay as they are.
        if (bean == null || bean.getRank_info() == null || bean.getRank_info().size() == 0) {
            return;
        }
        buildTabs(bean.getRank_info());

        // The type is restored only when the activity's selected tab is this page's tab. The first
        // page whose type matches wins, and the jump is made without animation.
        if (ProductRankActivity.hasRankSelection() && ProductRankActivity.getCurrentTabId() == tabId) {
            for (int i = 0, max = bean.getRank_info().size(); i < max; i++) {
                ProductRankListNewData.RankInfoBean info = bean.getRank_info().get(i);
                if (info.getType() == ProductRankActivity.getCurrentRankType()) {
                    binding.viewPager.setCurrentItem(i, false);
                    break;
                }
            }
        }
    }

    @Override
    public void initView(View view) {
        setupAdapter();
    }

    @Override
    public void lazyLoad() {
        // Sends only tab_id. Each child ProductRankIdFragment sends its own type.
        Map<String, Object> params = new HashMap<>();
        params.put("tab_id", tabId);
        getPresenter().loadRankList(params);
    }

    @Override
    public ProductRankPresenter createPresenter() {
        return new ProductRankPresenter();
    }

    /**
     * Delegates to the child page under the pager's current item. It returns 0 before any pages
     * exist or when that child is not a ProductRankIdFragment.
     */
    public int getCurrentRankId() {
        if (ListUtils.isNotEmpty(pageFragments)) {
            Fragment childFragment = pageFragments.get(binding.viewPager.getCurrentItem());
            if (childFragment instanceof ProductRankIdFragment) {
                return ((ProductRankIdFragment) childFragment).getCurrentRankId();
            }
        }
        return 0;
    }

    /**
     * Reads the rank type that buildTabs stored as the tag of the current tab's text view. It
     * falls back to 1 when the current index has no tab. For example, with zero tabs, 0 > 0 fails
     * and the result is 1.
     */
    public int getCurrentType() {
        int type = 1;
        if (binding.tabLayout.getTabCount() > binding.viewPager.getCurrentItem()) {
            type = (int) binding.tabLayout.getTabAt(binding.viewPager.getCurrentItem()).getCustomView()
                    .findViewById(R.id.m_tab_txt).getTag();
        }
        return type;
    }

    @Override
    public ProductRankTypeBinding inflateBinding(LayoutInflater inflater) {
        return ProductRankTypeBinding.inflate(inflater);
    }

    public final void buildTabs(List<ProductRankListNewData.RankInfoBean> types) {
        // Clears the previous tabs and pages before rebuilding from the given list.
        binding.tabLayout.removeAllTabs();
        pageFragments = new ArrayList<>();
        tabTitles.clear();
        if (types == null || types.isEmpty()) {
            // With no types, both the tab row and the pager are hidden, and the method returns.
            binding.tabLayout.setVisibility(View.GONE);
            binding.viewPager.setVisibility(View.GONE);
            return;
        }

        // Tabs share the screen width equally
        int perWidth = ScreenUtils.getScreenWidth() / types.size();

        // For example, a 1080 px screen and three types give tabs 360 px wide each. With seven
        // types, the integer division gives 154 px each, and the remaining pixels go unused.
        binding.tabLayout.setVisibility(View.VISIBLE);
        binding.viewPager.setVisibility(View.VISIBLE);


        for (int i = 0; i < types.size(); i++) {
            tabTitles.add(types.get(i).getValue());
            int type = types.get(i).getType();
            // One page per type, each receiving this fragment's tabImg and tabId plus its own rank
            // type.
            Fragment fragment = (Fragment) ARouter.getInstance().build("/shop/product/ProductRankIdFragment")
                    .withString("key_tab_img", tabImg)
                    .withInt("key_tab_id", tabId)
                    .withInt("key_rank_type", type)
                    .navigation();
            pageFragments.add(fragment);
        }

        // The adapter gets its pages before setupWithViewPager, so the TabLayout creates one tab
        // per page, titled from tabTitles.
        pagerAdapter.setFragments(pageFragments, false);

        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(0);

        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            tab.setCustomView(R.layout.shop_item_product_tab_bang2);

            if (tab.getCustomView() == null) {
                // Returns from buildTabs entirely, which also skips the remaining tabs and the
                // selection listener below.
                return;
            }

            // Sets the width on the custom view's existing params object. This relies on the
            // params being LinearLayout.LayoutParams.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tab.getCustomView().getLayoutParams();
            params.width = perWidth;
            TextView tvTab = tab.getCustomView().findViewById(R.id.m_tab_txt);
            tvTab.setText(tabTitles.get(i));
            // The Integer type tag is read back by getCurrentType and by the listener for colour
            // and event routing.
            tvTab.setTag(types.get(i).getType());

            // The selected style is 22 sp, with one colour for type 1 and another for any other
            // type, the black_title font and no padding. The unselected style is 17 sp, a single
            // colour, the regular font and 2 dp of bottom padding. The listener below applies the
            // same two styles.
            if (tab.getPosition() == 0) {
                tab.select();
                tvTab.setTextSize(22);
                if (1 == ((Integer) tvTab.getTag())) {
                    tvTab.setTextColor(SkinCompatResources.getInstance().getColor(R.color.product_c23));
                } else {
                    tvTab.setTextColor(SkinCompatResources.getInstance().getColor(R.color.product_c24));
                }
                tvTab.setTypeface(FontLoader.getInstance().loadTypeface(activity, "fonts/black_title.ttf"));
                tvTab.setIncludeFontPadding(false);
                tvTab.setPadding(0, 0, 0, 0);
            } else {
                tvTab.setTextSize(17);
                tvTab.setTextColor(SkinCompatResources.getInstance().getColor(R.color.product_c25));
                tvTab.setTypeface(FontLoader.getInstance().loadTypeface(activity, "fonts/notosanssc_regular.otf"));
                tvTab.setIncludeFontPadding(false);
                tvTab.setPadding(0, 0, 0, ScreenUtils.dpToPx(2));
            }
        }
        // Removes the listener from an earlier buildTabs call, so one selection does not trigger
        // several handlers.
        if (tabListener != null) {
            binding.tabLayout.removeOnTabSelectedListener(tabListener);
        }

        tabListener = new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    return;
                }
                TextView tvTab = tab.getCustomView().findViewById(R.id.m_tab_txt);
                tvTab.setTextSize(22);
                if (1 == ((Integer) tvTab.getTag())) {
                    tvTab.setTextColor(SkinCompatResources.getInstance().getColor(R.color.product_c23));
                } else {
                    tvTab.setTextColor(SkinCompatResources.getInstance().getColor(R.color.product_c24));
                }
                tvTab.setTypeface(FontLoader.getInstance().loadTypeface(activity, "fonts/black_title.ttf"));
                tvTab.setIncludeFontPadding(false);
                tvTab.setPadding(0, 0, 0, 0);

                // Only typeId is set. ProductRankIdFragment.visible drops the event in every page
                // whose rankType differs from it.
                ProductRankVisibleEvent event = new ProductRankVisibleEvent();
                event.typeId = (Integer) tvTab.getTag();
                EventBus.getDefault().post(event);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                if (tab.getCustomView() == null) {
                    return;
                }
                TextView tvTab = tab.getCustomView().findViewById(R.id.m_tab_txt);
                tvTab.setTextSize(17);
                tvTab.setTextColor(SkinCompatResources.getInstance().getColor(R.color.product_c25));
                tvTab.setTypeface(FontLoader.getInstance().loadTypeface(activity, "fonts/notosanssc_regular.otf"));
                tvTab.setIncludeFontPadding(false);
                tvTab.setPadding(0, 0, 0, ScreenUtils.dpToPx(2));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };

        binding.tabLayout.addOnTabSelectedListener(tabListener);
    }

    /**
     * Uses the child fragment manager, so the pages belong to this fragment. Runs from initView,
     * before any showRankList call can reach buildTabs.
     */
    public final void setupAdapter() {
        pagerAdapter = new PagerFragmentAdapter2(getChildFragmentManager(), tabTitles);
        binding.viewPager.setAdapter(pagerAdapter);
    }


}
