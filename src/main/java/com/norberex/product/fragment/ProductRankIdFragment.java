/*
 * Shows the rank lists for one tab id and rank type as a row of styled tabs above a pager.
 * lazyLoad sends tab_id and type to ProductRankPresenter. showRankList, the RankView callback,
 * builds one ProductRankIdListFragment page per rank_list entry, styles the tabs and restores the
 * activity's saved rank. Each tab selection, and the end of showRankList, goes through visible.
 * After a 400 ms delay, visible stores the current page's desc in the static currentDesc and
 * broadcasts it as a ProductRankDescEvent, but only while userVisible is true.
 */
package com.norberex.product.fragment;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.norberex.basebean.ProductRankListNewData;
import com.norberex.common.adapter.PagerFragmentAdapter2;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.event.ProductRankDescEvent;
import com.norberex.common.event.ProductRankVisibleEvent;
import com.norberex.product.activity.ProductRankActivity;
import com.norberex.product.presenter.ProductRankPresenter;
import com.norberex.shop.R;

import app.product.view.RankView;
import app.shop.binding.ProductRankBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

import org.greenrobot.eventbus.Subscribe;

@Route(path = "/shop/product/ProductRankIdFragment")
public class ProductRankIdFragment extends BaseBindingFragment<ProductRankBinding, RankView, ProductRankPresenter>
        implements RankView {

    /**
     * Page titles in tab order; they are passed to the pager adapter and index-aligned with
     * pageFragments and rank_list.
     */
    public List<String> tabTitles;
    public List<Fragment> pageFragments;
    /**
     * The last bean received, kept even when its rank_list is empty. getCurrentRankId and the
     * delayed task in visible read it.
     */
    public ProductRankListNewData rankData;
    /**
     * Static, so every instance shares one value: whichever instance's delayed task ran last
     * decides what postRankDesc sends.
     */
    public static String currentDesc = "";
    @Autowired(name = "key_rank_type")
    public int rankType;

    @Autowired(name = "key_tab_id")
    public int tabId = 0;
    @Autowired(name = "key_tab_img")
    public String tabImg = "";
    /**
     * Rebuilt on each requestRankList call with tab_id and type.
     */
    public Map<String, Object> requestParams;

    /**
     * Mirrors the last setUserVisibleHint value. The delayed task in visible reads it when it
     * runs, not when it is posted.
     */
    public boolean userVisible;

    public PagerFragmentAdapter2 pagerAdapter;

    @Override
    public void showRankList(ProductRankListNewData bean) {
        // A null bean leaves rankData unchanged. A bean with an empty or null rank_list is stored,
        // but no tabs or pages are built.
        if (bean == null) return;
        this.rankData = bean;
        if (bean.getRank_list() == null || bean.getRank_list().size() == 0) {
            return;
        }
        tabTitles = new ArrayList<>();
        pageFragments = new ArrayList<>();
        for (ProductRankListNewData.RankListData info : bean.getRank_list()) {
            tabTitles.add(info.getName());
            // Each page receives the entry's own desc, rank id and topic fields, plus this
            // fragment's tabId, tabImg and rankType. rankType is sent under both key_rank_type and
            // key_home_find_rank_info_type. The entry name is sent as the topic title.
            Fragment fragment = (Fragment) ARouter.getInstance().build("/shop/product/ProductRankIdListFragment")
                    .withInt("key_rank_type", rankType)
                    .withString("KEY_RANK_INFO_DESC", info.getDesc())
                    .withInt("key_home_find_tab_id", tabId)
                    .withInt("key_home_find_rank_info_type", rankType)
                    .withInt("key_home_find_rank_id", info.getRank_id())
                    .withString("key_shop_topic_id", info.getTopic_id())
                    .withString("key_shop_topic_name", info.getTopic_name())
                    .withString("key_shop_topic_title", info.getName())
                    .withString("key_shop_topic_photo", tabImg)
                    .navigation();
            pageFragments.add(fragment);
        }
        // A new adapter is created on every call, and it is given the tabTitles list just filled.
        pagerAdapter = new PagerFragmentAdapter2(getChildFragmentManager(), tabTitles);

        binding.viewPager.setAdapter(pagerAdapter);
        // The pages are supplied before setupWithViewPager, so the TabLayout creates one tab per
        // populated page.
        pagerAdapter.setFragments(pageFragments, false);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        int size = tabTitles.size();
        for (int i = 0; i < size; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            // Tab 0 is selected and drawn in the selected style. Its background depends on
            // rankType: 1 uses one selected shape, and any other value uses the second. Every
            // other tab gets the unselected colour, background and regular font.
            tab.setCustomView(R.layout.shop_item_tab_product_rank);
            if (tab.getCustomView() != null) {
                TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab_index_title);

                if (i == 0) {
                    tab.select();
                    if (rankType == 1) {
                        tvTab.setBackgroundResource(R.drawable.shop_shape_level2_tab_sellected_dark);
                    } else {
                        tvTab.setBackgroundResource(R.drawable.shop_shape_level2_tab_sellected2_dark);
                    }
                    tvTab.setTextColor(SkinCompatResources.getColor(getContext(), R.color.product_c19));
                    tvTab.setTextAppearance(activity, R.style.font_medium);
                } else {
                    tvTab.setTextColor(SkinCompatResources.getColor(getContext(), R.color.product_c20));
                    tvTab.setBackgroundResource(R.drawable.shop_shape_level2_tab_dark);
                    tvTab.setTextAppearance(activity, R.style.font_regular);
                }
                tvTab.setIncludeFontPadding(false);
                tvTab.setText(tabTitles.get(i));
            }
            // The tag holds the rank entry for this tab, at the same index as the page.
            tab.setTag(bean.getRank_list().get(i));
        }
        // Mirrors the styling above on each change. A selection also calls visible directly, so
        // this fragment refreshes the description without posting to EventBus.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab_index_title);

                    tvTab.setTextColor(SkinCompatResources.getColor(getContext(), R.color.product_c19));
                    if (rankType == 1) {
                        tvTab.setBackgroundResource(R.drawable.shop_shape_level2_tab_sellected_dark);
                    } else {
                        tvTab.setBackgroundResource(R.drawable.shop_shape_level2_tab_sellected2_dark);
                    }
                    tvTab.setTextAppearance(activity, R.style.font_medium);
                    tvTab.setIncludeFontPadding(false);

                    ProductRankListNewData.RankListData data = (ProductRankListNewData.RankListData) tab.getTag();
                    ProductRankVisibleEvent event = new ProductRankVisibleEvent();
                    visible(event);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab_index_title);

                    tvTab.setTextColor(SkinCompatResources.getColor(getContext(), R.color.product_c20));
                    tvTab.setBackgroundResource(R.drawable.shop_shape_level2_tab_dark);
                    tvTab.setTextAppearance(activity, R.style.font_regular);
                    tvTab.setIncludeFontPadding(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // Restore the previously selected rank when this page matches the activity's selection
        if (ProductRankActivity.hasRankSelection() && ProductRankActivity.getCurrentTabId() == tabId && ProductRankActivity.getCurrentRankType() == rankType) {
            // Linear search in which the first entry whose rank id equals the activity's current
            // rank id wins. The jump is made without animation. If nothing matches, tab 0 stays
            // current.
            for (int i = 0, max = bean.getRank_list().size(); i < max; i++) {
                ProductRankListNewData.RankListData rankIdBean = bean.getRank_list().get(i);
                if (rankIdBean.getRank_id() == ProductRankActivity.getCurrentProductRankId()) {
                    binding.viewPager.setCurrentItem(i, false);
                    break;
                }
            }
        }

        // Runs after any restore jump, so the delayed description is read from the page actually
        // shown.
        ProductRankVisibleEvent event = new ProductRankVisibleEvent();
        visible(event);
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        binding.viewPager.setOffscreenPageLimit(0);
    }

    @Override
    public void lazyLoad() {
        requestRankList();
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public ProductRankPresenter createPresenter() {
        return new ProductRankPresenter();
    }

    /**
     * Reads the rank id at the pager's current index. For example, with current item 2, a
     * three-entry list returns entry 2's rank id. A two-entry list, or no data yet, returns 0.
     */
    public int getCurrentRankId() {
        int currentTabIndex = binding.viewPager.getCurrentItem();
        if (rankData != null && rankData.getRank_list().size() > currentTabIndex) {
            return rankData.getRank_list().get(currentTabIndex).getRank_id();
        }
        return 0;
    }

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public ProductRankBinding inflateBinding(LayoutInflater inflater) {
        return ProductRankBinding.inflate(inflater);
    }

    /**
     * Sends the two filters that identify this page's list: the tab id and the rank type.
     */
    public final void requestRankList() {
        requestParams = new HashMap<>();
        requestParams.put("tab_id", tabId);
        requestParams.put("type", rankType);
        getPresenter().loadRankList(requestParams);
    }

    /**
     * Sends whatever currentDesc holds at call time, which may have been set by another instance.
     */
    public final void postRankDesc() {
        ProductRankDescEvent descEvent = new ProductRankDescEvent();
        descEvent.txt = currentDesc;
        descEvent.img = null;
        // Sent through the library instance held by EventBus, with only the text set and img left null.
        EventBus.getDefault().post(descEvent);
    }

    /**
     * Records the hint so the delayed task in visible can skip broadcasting for pages that are not
     * on screen.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
    }

    /**
     * Called both as an EventBus subscriber and directly from this class. Events whose tabId or
     * typeId differ from this page's values are dropped.
     */
    @Subscribe
    public void visible(ProductRankVisibleEvent event) {
        // -1 means the event applies to every tab or type
        if (event.tabId != -1 && event.tabId != tabId) {
            return;
        }
        if (event.typeId != -1 && event.typeId != rankType) {
            return;
        }
        // Handler() binds to the calling thread's Looper, so callers must be on a Looper thread
        // such as the main thread. The 400 ms delay lets the pager settle before the current item
        // is read.
        new Handler().postDelayed(() -> {
                    if (userVisible) {
                        // Rechecked when the task runs, because the view binding or the data may
                        // be gone by then.
                        if (rankData == null || binding == null || rankData.getRank_list() == null
                                || rankData.getRank_list().isEmpty()) {
                            return;
                        }

                        // For example, with current item 1, the desc of rank_list entry 1 becomes
                        // currentDesc and is posted.
                        int currentTab = binding.viewPager.getCurrentItem();
                        // An empty or null rank_list is skipped above, since the bean is stored
                        // before showRankList's empty check.
                        currentDesc = rankData.getRank_list().get(currentTab).getDesc();
                        postRankDesc();
                    }
                }
                , 400);

    }
}
