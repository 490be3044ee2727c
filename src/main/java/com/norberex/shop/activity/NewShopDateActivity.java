/*
 * Shows a monthly new-product calendar, with one tab and one pager page for each month. initData
 * asks the presenter for the calendar data, and the presenter answers through showShopData. That
 * method builds a routed fragment for each month, binds the tabs to the pager, gives each tab a
 * custom TextView and moves to the month marked as active. The tab listener set up in initListener
 * then swaps between a larger medium style and a smaller regular style as the selection changes.
 */
package com.norberex.shop.activity;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.norberex.common.adapter.PagerFragmentAdapter;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.shop.R;
import com.norberex.shop.bean.resp.MonthBean;
import com.norberex.shop.bean.resp.NewShopData;
import com.norberex.shop.presenter.NewShopDatePresenter;

import app.util.ScreenUtils;
import app.shop.binding.NewShopDateBinding;
import app.shop.callback.ShopDataView;

import java.util.ArrayList;
import java.util.List;
import skin.support.content.res.SkinCompatResources;

/**
 * 新品日历
 */
@Route(path = "/shop/NewShopDateActivity")
public class NewShopDateActivity extends BaseBindingActivity<NewShopDateBinding, ShopDataView, NewShopDatePresenter> implements ShopDataView {

    /**
     * Created anew on each showShopData call, holding that response's fragments and titles.
     */
    public PagerFragmentAdapter pagerAdapter;
    /**
     * Month labels, kept in the same order as fragments so that tab i titles page i.
     */
    public List<String> titles;
    public List<Fragment> fragments;

    @Override
    public NewShopDateBinding getViewBinding() {

        return NewShopDateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();
        // 设置标题
        setTopTitle("新品日历");
    }

    @Override
    public void initData() {
        super.initData();
        getPresenter().loadNewShopData("0", 1);
    }

    @Override
    public void initListener() {
        super.initListener();
        // A selected tab gets 20dp medium text in color tv5 with a 4dp bottom margin. An
        // unselected tab goes back to 16dp regular text in tv9 with no margin. Both handlers act
        // only on tabs that carry the custom TextView from showShopData.
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tabSelectText = (TextView) tab.getCustomView();
                    tabSelectText.setTextColor(SkinCompatResources.getColor(activity, R.color.tv5));
                    tabSelectText.setTextAppearance(activity, R.style.font_medium);
                    tabSelectText.setGravity(Gravity.CENTER);
                    tabSelectText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                    // The margin is changed only when the view already has layout params, which
                    // are cast to LinearLayout params.
                    if (tabSelectText.getLayoutParams() != null) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabSelectText.getLayoutParams();
                        layoutParams.bottomMargin = ScreenUtils.dpToPx(4.0F);
                    }
                    tabSelectText.setIncludeFontPadding(false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tabSelectText = (TextView) tab.getCustomView();
                    tabSelectText.setTextColor(SkinCompatResources.getColor(activity, R.color.tv9));
                    tabSelectText.setTextAppearance(activity, R.style.font_regular);
                    tabSelectText.setGravity(Gravity.CENTER);
                    tabSelectText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    if (tabSelectText.getLayoutParams() != null) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabSelectText.getLayoutParams();
                        layoutParams.bottomMargin = 0;
                    }
                    tabSelectText.setIncludeFontPadding(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    @Override
    public NewShopDatePresenter createPresenter() {
        return new NewShopDatePresenter();
    }

    @Override
    public ShopDataView getView() {
        return this;
    }

    @Override
    public void showShopData(NewShopData data) {
        // A null or empty month list leaves the screen as it is, including any tabs from an
        // earlier response.
        if (data.getMonth() == null || data.getMonth().isEmpty()) {
            return;
        }
        titles = new ArrayList<>();
        fragments = new ArrayList<>();
        for (MonthBean bean : data.getMonth()) {
            titles.add(bean.getId_txt());
            // Each page is a fragment obtained from the router by path, with the month id passed
            // as the "key_new_shop_date" string argument.
            fragments.add((Fragment) ARouter.getInstance().build("/shop/NewShopFragment").withString("key_new_shop_date", bean.getId()).navigation());
        }
        pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager());
        pagerAdapter.setData(fragments, titles);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        // Linking the tab layout to the pager creates one tab per adapter page, and the loop below
        // then restyles each of them.
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager);
        final int tabCount = titles.size();
        for (int index = 0; index < tabCount; index++) {
            final TabLayout.Tab tab = viewBinding.tabLayout.getTabAt(index);
            if (tab != null) {
                TextView tabTextView = new TextView(activity);
                // The first tab starts in the selected style because the pager first shows page 0;
                // every other tab gets the unselected style.
                if (index == 0) {
                    tabTextView.setTextAppearance(activity, R.style.font_medium);
                    tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                    tabTextView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.tv5));
                    if (tabTextView.getLayoutParams() != null) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabTextView.getLayoutParams();
                        layoutParams.bottomMargin = ScreenUtils.dpToPx(4.0F);
                    }
                } else {
                    tabTextView.setTextAppearance(activity, R.style.font_regular);
                    tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                    tabTextView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.tv9));
                    if (tabTextView.getLayoutParams() != null) {
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tabTextView.getLayoutParams();
                        layoutParams.bottomMargin = 0;
                    }
                }
                tabTextView.setIncludeFontPadding(false);
                tabTextView.setText(titles.get(index));
                tabTextView.setGravity(Gravity.CENTER);
                // Setting this TextView as the tab's custom view is what lets the selection
                // listener find it through getCustomView and restyle it.
                tab.setCustomView(tabTextView);
            }
        }
        final int month = data.getMonth().size();
        // Scans every month and keeps the last one whose id equals act_month, falling back to page
        // 0. For ids "3", "4", "5" and act_month "4", the index is 1.
        int selectIndex = 0;
        for (int j = 0; j < month; j++) {
            if (TextUtils.equals(data.getAct_month(), data.getMonth().get(j).getId())) {
                selectIndex = j;
            }
        }
        // Moving the pager also selects the matching tab, so the listener restyles both the old
        // and the new tab.
        viewBinding.viewPager.setCurrentItem(selectIndex, true);
    }

    @Override
    public void showNoData() {

    }
}
