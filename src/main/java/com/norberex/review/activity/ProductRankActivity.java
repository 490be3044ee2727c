/*
 * Shows a tabbed product ranking screen for one tab id. Injected extras fill tabId and the two
 * selection fields, initData asks the presenter for the ranking, and showProductRank turns each
 * rank-info entry into a routed fragment page in one ViewPager shared by two tab strips.
 * RankDescEvent fills the 16:9 header cover, title and description on the main thread. The app bar
 * offset decides the toolbar background and which of the two tab strips is visible. Null or empty
 * ranking data closes the screen after one second.
 */
package com.norberex.review.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.norberex.basebean.ProductRankListData;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.common.adapter.PagerFragmentAdapter;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.review.R;
import com.norberex.review.event.RankDescEvent;
import com.norberex.review.presenter.ProductRankPresenter;

import app.mvp.base.BaseView;
import app.context.AppContext;
import com.norberex.base.log.Logger;
import app.util.ScreenUtils;
import app.shared.review.contract.ProductRankView;
import app.shared.review.databinding.ActivityProductRankBinding;

import skin.support.content.res.SkinCompatResources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductRankActivity extends BaseBindingActivity<ActivityProductRankBinding, ProductRankView, ProductRankPresenter>
        implements ProductRankView {
    /**
     * These three defaults stay 0 unless the matching intent extra is present at injection time;
     * all three are forwarded unchanged to every page fragment.
     */
    @Autowired(name = "key_home_find_tab_id")
    public int tabId = 0;
    @Autowired(name = "key_home_find_rank_info_type_sel")
    public int rankInfoTypeSel = 0;
    @Autowired(name = "key_home_find_rank_id_sel")
    public int rankIdSel = 0;

    public PagerFragmentAdapter pagerAdapter;
    public List<Fragment> tabFragments;
    public List<String> tabTitles;

    /**
     * Request parameters for the presenter, rebuilt on every initData call and holding only the
     * "tab_id" entry.
     */
    public Map<String, Object> tabParams;

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public ProductRankPresenter createPresenter() {
        return new ProductRankPresenter(true);
    }

    @Override
    public ActivityProductRankBinding getViewBinding() {
        return ActivityProductRankBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        viewBinding.ivBack.setOnClickListener(v -> finish());
        viewBinding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @RequiresApi(api = Build.VERSION_CODES.O)
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // Dividing by 1 changes nothing, so this is true only at offset 0, when the bar is
                // fully expanded; an offset of -1 gives 1.0, which is not below 1, so the skinned
                // b2 color applies.
                if ((float) Math.abs(offset) / 1 < 1) {
                    viewBinding.layoutToolbar.setBackgroundColor(Color.argb(0, 0, 0, 0));
                    viewBinding.ivBack.setBackground(AppContext.getDrawable(R.drawable.bt_review_rank_back_dark));
                } else {
                    viewBinding.layoutToolbar.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.b2));
                    viewBinding.ivBack.setBackground(SkinCompatResources.getDrawable(getContext(), R.drawable.bt_review_rank_back_dark));
                }

                // The inline tab strip shows until the bar has scrolled its whole range; with a
                // range of 300, an offset of -300 hides it and shows the pinned top strip instead.
                if (Math.abs(offset) < appBarLayout.getTotalScrollRange()) {
                    viewBinding.tabLayout.setVisibility(View.VISIBLE);
                    viewBinding.tabLayoutTop.setVisibility(View.GONE);
                } else {
                    viewBinding.tabLayout.setVisibility(View.GONE);
                    viewBinding.tabLayoutTop.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        tabParams = new HashMap<>();
        tabParams.put("tab_id", tabId);
        // The result comes back through showProductRank, which builds the pages.
        getPresenter().loadProductRank(tabParams);
    }

    @Override
    public ProductRankView getView() {
        asRankView();
        return this;
    }

    public ProductRankView asRankView() {
        return this;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarVisible(View.GONE);
        //封面按 16:9 显示
        ConstraintLayout.LayoutParams layoutParamsCover = (ConstraintLayout.LayoutParams) viewBinding.imgCover.getLayoutParams();
        // Height is screen width times 9/16 with integer division; a 1080-wide display gives 9720
        // / 16 = 607.
        layoutParamsCover.height = ScreenUtils.getDisplayWidth(this) * 9 / 16;
        viewBinding.imgCover.setLayoutParams(layoutParamsCover);

        ConstraintLayout.LayoutParams layoutParamsImgBg = (ConstraintLayout.LayoutParams) viewBinding.imgBg.getLayoutParams();
        // The background image gets the same height as the cover so the two stay aligned.
        layoutParamsImgBg.height = ScreenUtils.getDisplayWidth(this) * 9 / 16;
        viewBinding.imgBg.setLayoutParams(layoutParamsImgBg);

    }

    /**
     * Runs on the main thread because it touches views; it replaces the header image, title and
     * description each time an event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RankDescEvent event) {
        Logger.d("接收的榜单 ： event ==============" + event.toString());
        ImageLoaderHelper.loadImageSimple(event.img_cover, viewBinding.imgCover);
        viewBinding.tvTitle.setText(event.tv_title);
        viewBinding.tvDesc.setText(event.tv_desc);
    }

    @Override
    public void showProductRank(ProductRankListData productRankListData) {
        // Null data, a null list and an empty list are all treated alike: finish is posted 1000 ms
        // later and no tabs are built.
        if (productRankListData == null || productRankListData.getRank_info() == null || productRankListData.getRank_info().size() == 0) {
            new Handler().postDelayed(() -> {
                finish();
            }, 1000);
            return;
        }
        tabTitles = new ArrayList<>();
        tabFragments = new ArrayList<>();
        // Titles and fragments are added in list order, so pager index i matches rank_info index
        // i, which the final search loop depends on.
        for (ProductRankListData.RankInfoBean rankInfoBean : productRankListData.getRank_info()) {
            tabTitles.add(rankInfoBean.getValue());
            // Each page differs only in its rank-info type; the tab id and both selection values
            // are the same for every page.
            Fragment productRankFragment =
                    (Fragment) ARouter.getInstance()
                            .build("/review/ProductRankFragment")
                            .withInt("key_home_find_tab_id", tabId)
                            .withInt("key_home_find_rank_info_type", rankInfoBean.getType())
                            .withInt("key_home_find_rank_info_type_sel", rankInfoTypeSel)
                            .withInt("key_home_find_rank_id_sel", rankIdSel)
                            .navigation();
            tabFragments.add(productRankFragment);
        }

        pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager());
        pagerAdapter.setData(tabFragments, tabTitles);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        // Both strips are bound to the same pager, so selecting a page in either moves the other.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager);
        viewBinding.tabLayoutTop.setupWithViewPager(viewBinding.viewPager);
        TabLayout.Tab tab;
        // Only tabLayout gets the custom tab view, a third of the screen wide; position 0 starts
        // in the selected style because the pager begins on the first page.
        for (int i = 0; i < tabTitles.size(); i++) {
            tab = viewBinding.tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.review_item_tab);
                TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_index_title);
                textView.setWidth(ScreenUtils.getScreenWidth() / 3);
                textView.setText(tabTitles.get(i));
                if (tab.getPosition() == 0) {
                    textView.setTextColor(getResources().getColor(R.color.tv6));
                    textView.setBackgroundResource(R.drawable.bg_review_rank_sel_0_dark);
                } else {
                    textView.setTextColor(SkinCompatResources.getColor(getContext(),R.color.review_c10));
                    textView.setBackgroundColor(SkinCompatResources.getColor(getContext(),R.color.review_bg_rank_sel_un));
                }
            }
        }

        // Selected tabs get a position-based background: 0 and 1 have their own drawables and
        // every position from 2 up shares the third.
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_index_title);
                textView.setTextColor(getResources().getColor(R.color.tv6));

                if (tab.getPosition() == 0) {
                    textView.setBackgroundResource(R.drawable.bg_review_rank_sel_0_dark);
                } else if (tab.getPosition() == 1) {
                    textView.setBackgroundResource(R.drawable.bg_review_rank_sel_1_dark);
                } else {
                    textView.setBackgroundResource(R.drawable.bg_review_rank_sel_2_dark);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Unselecting restores the same skinned text and background colors used for
                // non-first tabs at setup.
                TextView textView = tab.getCustomView().findViewById(R.id.tv_tab_index_title);
                textView.setTextColor(SkinCompatResources.getColor(getContext(),R.color.review_c10));
                textView.setBackgroundColor(SkinCompatResources.getColor(getContext(),R.color.review_bg_rank_sel_un));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        //尝试定位当前位置
        for (int i = 0; i < productRankListData.getRank_info().size(); i++) {
            // The first entry whose type equals rankInfoTypeSel becomes the current page; with no
            // match the pager stays on page 0. This runs after the listener is added, so the
            // selected tab is restyled by it.
            if (productRankListData.getRank_info().get(i).getType() == rankInfoTypeSel) {
                viewBinding.viewPager.setCurrentItem(i);
                break;
            }
        }

    }

}
