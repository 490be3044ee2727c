/*
 * Shows a ranking screen as a tabbed ViewPager, one ProductRankTypeFragment per tab of the loaded
 * rank list, below a header description area. initData copies the routed ids into static fields,
 * so other classes can read the requested and selected ids through the static getters. The
 * presenter's result comes back to showRankList, which builds the tabs and jumps to the requested
 * tab. Selecting a tab restyles it, updates currentTabId, posts a ProductRankVisibleEvent and
 * refreshes the header image. onDestroy resets the current ids and drops pending handler work.
 */
package com.norberex.product.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.norberex.basebean.ProductRankListNewData;
import com.norberex.basebean.ProductRankListNewData.RankTabBean;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.adapter.PagerFragmentAdapter2;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.event.ProductRankDescEvent;
import com.norberex.common.event.ProductRankVisibleEvent;
import com.norberex.product.fragment.ProductRankTypeFragment;
import com.norberex.product.presenter.ProductRankPresenter;
import com.norberex.shop.R;

import com.jakewharton.rxbinding2.view.RxView;
import app.mvp.base.BaseView;
import app.util.holder.ValueHolder;
import app.util.ScreenUtils;
import app.product.view.RankView;
import app.shop.binding.ProductRankActivityBinding;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import skin.support.content.res.SkinCompatResources;

import org.greenrobot.eventbus.Subscribe;

/**
 * 好物榜
 */
@Route(path = "/shop/product/ProductRankActivity")
public class ProductRankActivity extends BaseBindingActivity<ProductRankActivityBinding, RankView, ProductRankPresenter> implements RankView {
    /**
     * Filled from intent extras by ProductRankActivity$$ARouter$$Autowired; stays 0 when the extra
     * is absent.
     */
    @Autowired(name = "key_tab_id")
    public int tabId = 0;

    @Autowired(name = "key_rank_type")
    public int rankType = 0;
    @Autowired(name = "key_product_rank_id")
    public int productRankId = 0;
    public PagerFragmentAdapter2 pagerAdapter;
    public TabLayout.OnTabSelectedListener tabSelectedListener;
    /**
     * Static, so the value is shared by every instance and lasts until onDestroy zeroes it.
     */
    public static int currentTabId;
    public static int currentRankType;
    public static int currentProductRankId;
    /**
     * The selected ids are written only by recordSelectedTab, just before the share event is
     * posted, and onDestroy does not reset them.
     */
    public static int selectedTabId;
    public static int selectedTypeId;
    public static int selectedSubTypeId;
    /**
     * Runs the delayed header sizing and description image loads; onDestroy drops its pending
     * messages.
     */
    public Handler handler = new Handler();
    public List<Fragment> fragments = new LinkedList<>();
    public List<String> titles = new LinkedList<>();
    /**
     * True when the current tab id or rank type is non-zero, meaning the launch asked for a
     * specific tab or type.
     */
    public static boolean hasRankSelection() {
        return currentTabId != 0 || currentRankType != 0 || currentTabId != 0;
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    public static int getSelectedTabId() {
        return selectedTabId;
    }

    public static int getSelectedTypeId() {
        return selectedTypeId;
    }

    public static int getSelectedSubTypeId() {
        return selectedSubTypeId;
    }

    public static int getCurrentProductRankId() {
        return currentProductRankId;
    }

    public static int getCurrentTabId() {
        return currentTabId;
    }

    public static int getCurrentRankType() {
        return currentRankType;
    }

    @Override
    public ProductRankActivityBinding getViewBinding() {
        return ProductRankActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarVisible(View.GONE);
        StatusBarUtils.setLightMode(this, false);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.tbRankTitle.getLayoutParams();
        // Moves the custom title bar below the status bar, since the toolbar is hidden.
        layoutParams.topMargin = (int) ScreenUtils.getStatusBarHeight(activity);
        //初始化栏目Fragment
        setupAdapter();
        // Delayed so the tab layout has a measured top. The header area's height is set to reach
        // 44dp + 16dp below that top.
        handler.postDelayed(() -> {
            int i = viewBinding.mTabLayout.getTop() + ScreenUtils.dpToPx(44) + ScreenUtils.dpToPx(16);
            FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) viewBinding.mDescLayout.getLayoutParams();
            layoutParams2.height = i;
        }, 200L);

    }

    @Override
    public void initData() {
        // Copies the routed ids into the statics before the list loads, so showRankList sees them.
        // The request is sent with empty params.
        currentTabId = tabId;
        currentRankType = rankType;
        currentProductRankId = productRankId;
        HashMap<String, Object> params = new HashMap<>();
        getPresenter().loadRankList(params);
    }

    @Override
    public void initListener() {
        super.initListener();
        viewBinding.tbImgBack.setOnClickListener(v -> finish());
        // throttleFirst lets through one share click per second, and bindLifecycle ends the
        // subscription with the activity's lifecycle.
        RxView.clicks(viewBinding.tbImgShare)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Recorded first, so handlers of the posted event can read the selected
                        // ids through the static getters.
                        recordSelectedTab();
                        EventBus.getDefault().post(new ValueHolder<>(134));
                    }
                });
    }

    public void recordSelectedTab() {
        // Guards against a pager index beyond the tab count, e.g. before any tabs exist.
        if (viewBinding.mViewPager.getCurrentItem() < viewBinding.mTabLayout.getTabCount()) {
            TabLayout.Tab tabAt = viewBinding.mTabLayout.getTabAt(viewBinding.mViewPager.getCurrentItem());
            if (tabAt != null && tabAt.getCustomView() != null) {
                // bindTabs stored the RankTabBean as the tag of this tab's text view.
                selectedTabId = ((RankTabBean) tabAt.getCustomView().findViewById(R.id.m_tab_txt).getTag()).id;
                // Type and sub-type ids are read only when the page is a ProductRankTypeFragment;
                // otherwise the previous values stay.
                if (fragments.get(viewBinding.mViewPager.getCurrentItem()) instanceof ProductRankTypeFragment) {
                    ProductRankTypeFragment item = (ProductRankTypeFragment) fragments.get(viewBinding.mViewPager.getCurrentItem());
                    selectedTypeId = item.getCurrentType();
                    selectedSubTypeId = item.getCurrentRankId();
                }
            }
        }
    }

    @Override
    public ProductRankPresenter createPresenter() {
        return new ProductRankPresenter();
    }

    /**
     * Called by EventBus and also directly from bindTabs and the tab listener. An empty text or
     * image field leaves that part of the header unchanged, so tab changes swap only the image.
     */
    @Subscribe
    public void changeDesc(ProductRankDescEvent event) {
        if (!TextUtils.isEmpty(event.txt)) {
            viewBinding.mDescTxt.setText(event.txt);
        }
        if (!TextUtils.isEmpty(event.img)) {
            // The image load waits 400 ms on the shared handler, so it is dropped if the activity
            // is destroyed first.
            handler.postDelayed(() -> ImageLoaderHelper.loadImageSimple(event.img, viewBinding.mDescImg),400L);
        }
    }

    @Override
    public RankView getView() {
        return getRankView();
    }

    public RankView getRankView() {
        return this;
    }

    @Override
    public void showRankList(ProductRankListNewData info) {
        // With no rank info, the screen closes after one second.
        if (info == null || info.getRank_info() == null || info.getRank_info().size() == 0) {
            new Handler().postDelayed(() -> finish(), 1000);
            return;
        }
        // Both values are captured before bindTabs, because bindTabs overwrites currentTabId with
        // the first tab's id.
        boolean hasSelection = hasRankSelection();
        int requestedTabId = getCurrentTabId();
        bindTabs(info.getRank_tab());
        if (hasSelection && info.getRank_tab() != null) {
            int size = info.getRank_tab().size();
            for (int i = 0; i < size; i++) {
                // Example: requested tab id 7 at list index 2 selects page 2, and the pager change
                // reaches the tab listener. If no tab matches, page 0 from bindTabs stays.
                if (info.getRank_tab().get(i).id == requestedTabId) {
                    viewBinding.mViewPager.setCurrentItem(i);
                    return;
                }
            }
        }
    }

    /**
     * A null or empty list hides both the tab strip and the pager. Otherwise ARouter builds one
     * fragment per tab from its id and image. Fragments and titles are appended in tab order, and
     * the listener's position lookups rely on that order. pagerAdapter must already exist, which
     * setupAdapter in initView ensures.
     */
    public final void bindTabs(List<RankTabBean> tabBeans) {
        if (tabBeans == null || tabBeans.isEmpty()) {
            viewBinding.mTabLayout.setVisibility(View.GONE);
            viewBinding.mViewPager.setVisibility(View.GONE);
            return;
        } else {
            viewBinding.mTabLayout.setVisibility(View.VISIBLE);
            viewBinding.mViewPager.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < tabBeans.size(); i++) {
            titles.add(tabBeans.get(i).title);
            int id = tabBeans.get(i).id;
            String img = tabBeans.get(i).img;
            ProductRankTypeFragment typeFragment = (ProductRankTypeFragment) ARouter.getInstance()
                    .build("/shop/product/ProductRankTypeFragment")
                    .withInt("key_tab_id", id)
                    .withString("key_tab_img", img)
                    .navigation();
            fragments.add(typeFragment);
        }
        pagerAdapter.setFragments(fragments, false);
        viewBinding.mTabLayout.setupWithViewPager(viewBinding.mViewPager);
        viewBinding.mViewPager.setCurrentItem(0);
        int count = titles.size();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tabAt = viewBinding.mTabLayout.getTabAt(i);
            if (tabAt != null) {
                // Each tab gets a custom view whose text view holds the RankTabBean as its tag.
                tabAt.setCustomView(R.layout.shop_item_product_rank_tab);
                TextView textView = tabAt.getCustomView().findViewById(R.id.m_tab_txt);
                ImageView imageView = tabAt.getCustomView().findViewById(R.id.m_tab_img);
                textView.setText(titles.get(i));
                textView.setTag(tabBeans.get(i));
                // The first tab is styled as selected by hand, because the listener is attached
                // only after this loop. This branch also sets currentTabId to the first tab and
                // loads its header image.
                if (tabAt.getPosition() == 0) {
                    tabAt.select();
                    imageView.setVisibility(View.VISIBLE);
                    textView.setTextSize(15.0F);
                    textView.setTextColor(SkinCompatResources.getColor(this.activity, R.color.product_c14));
                    textView.setTextAppearance(activity, R.style.font_medium);
                    textView.setIncludeFontPadding(false);
                    textView.setPadding(0, 0, 0, ScreenUtils.dpToPx(2.0f));

                    RankTabBean rankTabBean = (RankTabBean) textView.getTag();
                    currentTabId = rankTabBean.id;
                    ProductRankDescEvent event = new ProductRankDescEvent();
                    event.img = rankTabBean.img;
                    changeDesc(event);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                    textView.setTextSize(15.0f);
                    textView.setTextColor(SkinCompatResources.getColor(this.activity, R.color.product_c15));
                    textView.setTextAppearance(activity, R.style.font_regular);
                    textView.setIncludeFontPadding(false);
                    textView.setPadding(0, 0, 0, 0);
                }
            }
        }
        // 避免循环绑定Tab
        if (tabSelectedListener != null) {
            // Removing the old listener first keeps a single listener when tabs are bound again.
            viewBinding.mTabLayout.removeOnTabSelectedListener(tabSelectedListener);
        }
        // 添加Listener
        tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view are skipped.
                if (tab.getCustomView() == null) return;
                TextView textView = tab.getCustomView().findViewById(R.id.m_tab_txt);
                ImageView imageView = tab.getCustomView().findViewById(R.id.m_tab_img);
                imageView.setVisibility(View.VISIBLE);
                textView.setTextSize(15.0f);
                textView.setTextColor(SkinCompatResources.getInstance().getColor(R.color.product_c14));
                textView.setTextAppearance(activity, R.style.font_medium);
                textView.setIncludeFontPadding(false);
                textView.setPadding(0, 0, 0, ScreenUtils.dpToPx(2.0f));

                RankTabBean rankTabBean = (RankTabBean) textView.getTag();
                ProductRankVisibleEvent event = new ProductRankVisibleEvent();
                // currentTabId follows the selected tab, and the ProductRankVisibleEvent tells
                // subscribers which tab is now showing.
                event.tabId = rankTabBean.id;
                currentTabId = event.tabId;
                EventBus.getDefault().post(event);
                ProductRankDescEvent event2 = new ProductRankDescEvent();
                event2.img = rankTabBean.img;
                changeDesc(event2);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() == null) return;
                TextView textView = tab.getCustomView().findViewById(R.id.m_tab_txt);
                ImageView imageView = tab.getCustomView().findViewById(R.id.m_tab_img);
                imageView.setVisibility(View.INVISIBLE);
                textView.setTextSize(15.0f);
                textView.setTextColor(SkinCompatResources.getInstance().getColor(R.color.product_c15));
                textView.setTextAppearance(activity, R.style.font_regular);
                textView.setIncludeFontPadding(false);
                textView.setPadding(0, 0, 0, 0);
                // Relies on the fragments list index matching the tab position.
                fragments.get(tab.getPosition()).setUserVisibleHint(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        };

        viewBinding.mTabLayout.addOnTabSelectedListener(tabSelectedListener);

    }

    public final void setupAdapter() {
        pagerAdapter = new PagerFragmentAdapter2(getSupportFragmentManager(), titles);
        viewBinding.mViewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onDestroy() {
        // Only the current ids are cleared; the selected ids keep their last recorded values.
        currentTabId = 0;
        currentRankType = 0;
        currentProductRankId = 0;
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
