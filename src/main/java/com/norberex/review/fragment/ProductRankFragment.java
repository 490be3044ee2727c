/*
 * Shows a tabbed pager of product rank lists for one find tab, filled by route injection and a
 * lazy presenter request. After injection sets tabId, rankInfoType and the two preselection
 * values, lazyLoad sends tab_id and type to the presenter, and the rank list comes back through
 * showProductRank. That method builds one child page per rank, binds the pages to the ViewPager
 * and TabLayout, styles each custom tab, and posts a RankDescEvent describing the rank header. The
 * last posted event is kept in rankDescEvent, which the tab listener replaces and
 * setUserVisibleHint posts again.
 */
package com.norberex.review.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.norberex.basebean.ProductRankListData;
import com.norberex.common.adapter.PagerFragmentAdapter;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.review.R;
import com.norberex.review.event.RankDescEvent;
import com.norberex.review.presenter.ProductRankPresenter;

import com.norberex.base.log.Logger;
import app.shared.review.contract.ProductRankView;
import com.app.review.databinding.ReviewFragmentProductRankBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

@Route(path = "/review/ProductRankFragment")
public class ProductRankFragment extends BaseBindingFragment<ReviewFragmentProductRankBinding, ProductRankView, ProductRankPresenter> implements ProductRankView {

    /**
     * Filled from launch arguments by injection; injection overwrites the 0 initializer, and a
     * missing key also yields 0.
     */
    @Autowired(name = "key_home_find_tab_id")
    public int tabId = 0;
    @Autowired(name = "key_home_find_rank_info_type")
    public int rankInfoType;
    /**
     * rankInfoTypeSel and rankIdSel name the rank to open first, and count only when
     * rankInfoTypeSel equals rankInfoType.
     */
    @Autowired(name = "key_home_find_rank_info_type_sel")
    public int rankInfoTypeSel;
    @Autowired(name = "key_home_find_rank_id_sel")
    public int rankIdSel;
    public Map<String, Object> rankParams;
    public PagerFragmentAdapter pagerAdapter;
    public List<Fragment> fragments;
    public List<String> titles;
    /**
     * Last header event built here, posted again whenever this fragment becomes visible; stays
     * null until showProductRank runs.
     */
    public RankDescEvent rankDescEvent;

    @Override
    public void initView(View view) {

    }

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public ProductRankPresenter createPresenter() {
        return new ProductRankPresenter(false);
    }

    @Override
    public ReviewFragmentProductRankBinding inflateBinding(LayoutInflater inflater) {
        return ReviewFragmentProductRankBinding.inflate(inflater);
    }

    public boolean isEnableLazy() {
        return true;
    }

    @Override
    public void lazyLoad() {
        //获取Rank
        loadRankData();

    }

    /**
     * Builds a fresh map on each call, so the injected fields must be set before lazyLoad, or both
     * values go out as 0.
     */
    public final void loadRankData() {
        rankParams = new HashMap<>();
        rankParams.put("tab_id", tabId);
        rankParams.put("type", rankInfoType);
        getPresenter().loadProductRank(rankParams);
    }

    @Override
    public void showProductRank(ProductRankListData data) {
        // A null or empty rank list returns before the pager is touched, so no tabs are built and
        // no header event is posted.
        if (data == null || data.getRank_list() == null || data.getRank_list().size() == 0) {
            return;
        }

        // New lists on each call; titles, fragments and rank_list stay aligned by index, which the
        // tab loop and the preselection loop rely on.
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        for (ProductRankListData.RankListData rankListData : data.getRank_list()) {
            titles.add(rankListData.getName());
            // Each page gets list-source type 7, this fragment's tab and type, and this rank's id
            // and topic; the cast assumes the route resolves to a Fragment.
            Fragment fragment = (Fragment) ARouter.getInstance()
                    .build("/shop/BoardShopListFragment")
                    .withInt("key_product_list_from_type", 7)
                    .withInt("key_home_find_tab_id", tabId)
                    .withInt("key_home_find_rank_info_type", rankInfoType)
                    .withInt("key_home_find_rank_id", rankListData.getId())
                    .withString("key_shop_topic_id", rankListData.getTopic_id())
                    .withString("key_shop_topic_name", rankListData.getTopic_name())
                    .navigation();
            fragments.add(fragment);
        }

        // A new adapter on the child fragment manager, since the pages are nested inside this
        // fragment.
        pagerAdapter = new PagerFragmentAdapter(getChildFragmentManager());
        pagerAdapter.setData(fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        //关联TabLayout 与 ViewPager
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        //自定义TabLayout
        int tabSize = titles.size();
        // setupWithViewPager has just made one tab per adapter page, so tab i lines up with titles
        // and rank_list; tab 0 gets the selected style because the pager starts on page 0.
        for (int i = 0; i < tabSize; i++) {
            TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.review_item_tab_product_rank);
                if (tab.getCustomView() != null) {
                    TextView view = tab.getCustomView().findViewById(R.id.tv_tab_index_title);
                    if (i == 0) {
                        view.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c2));
                        view.setBackgroundResource(R.drawable.review_shape_level2_tab_sellected_dark);
                        view.setTextAppearance(activity, R.style.font_medium);
                    } else {
                        view.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c27));
                        view.setBackgroundResource(R.drawable.review_shape_level2_tab_dark);
                        view.setTextAppearance(activity, R.style.font_regular);
                    }
                    view.setText(titles.get(i));
                    // The tag holds this rank's count data so that onTabSelected can build the
                    // header event from the tab alone.
                    tab.setTag(data.getRank_list().get(i).getRank_count_data());
                }
            }
        }


        // Swaps the tab's look between selected and unselected, and on selection posts that rank's
        // header.
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView view = tab.getCustomView().findViewById(R.id.tv_tab_index_title);
                    view.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c2));
                    view.setBackgroundResource(R.drawable.review_shape_level2_tab_sellected_dark);
                    view.setTextAppearance(activity, R.style.font_medium);
                    // The cast relies on the tag set in the loop above; with a null tag an empty
                    // event is stored but not posted, and a later visibility change would post it.
                    ProductRankListData.RankCountData rankCountData = (ProductRankListData.RankCountData) tab.getTag();
                    RankDescEvent rankDescEvent = new RankDescEvent();
                    if (rankCountData != null) {
                        rankDescEvent.tv_title = rankCountData.getName();
                        rankDescEvent.tv_desc = rankCountData.getDesc();
                        rankDescEvent.img_cover = rankCountData.getTab_img();
                        EventBus.getDefault().post(rankDescEvent);
                        Logger.d("榜单顶部内容 ： event ==============" + rankDescEvent.toString());
                    }
                    ProductRankFragment.this.rankDescEvent = rankDescEvent;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView view = tab.getCustomView().findViewById(R.id.tv_tab_index_title);
                    view.setTextColor(SkinCompatResources.getColor(getContext(), R.color.c27));
                    view.setBackgroundResource(R.drawable.review_shape_level2_tab_dark);
                    view.setTextAppearance(activity, R.style.font_regular);
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The first header comes from the response-level rank_count_data rather than from the
        // first rank, and is posted at once and kept for reposts.
        RankDescEvent rankDescEvent = new RankDescEvent();
        rankDescEvent.tv_title = data.getRank_count_data().getName();
        rankDescEvent.tv_desc = data.getRank_count_data().getDesc();
        rankDescEvent.img_cover = data.getRank_count_data().getTab_img();
        EventBus.getDefault().post(rankDescEvent);
        this.rankDescEvent = rankDescEvent;
        // Example: rankInfoType and rankInfoTypeSel both 2, rankIdSel 15, rank ids [10, 15] gives
        // setCurrentItem(1); the linked TabLayout then selects tab 1, whose listener posts that
        // rank's header and replaces the stored event. With no match the pager stays on page 0.
        for (int i = 0; i < data.getRank_list().size(); i++) {
            ProductRankListData.RankListData rankListData = data.getRank_list().get(i);
            if (rankInfoType == rankInfoTypeSel && rankListData.getId() == rankIdSel) {
                binding.viewPager.setCurrentItem(i);
                return;
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Posts the stored header again when this page is shown, so subscribers get this page's
        // rank header back.
        if (isVisibleToUser && rankDescEvent != null) {
            EventBus.getDefault().post(rankDescEvent);
        }
    }
}
