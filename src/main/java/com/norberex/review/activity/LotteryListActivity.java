/*
 * Shows two lottery lists under tabs. initView sets the title, finds the tab strip and the pager,
 * and then calls initTabLayout. That method builds two fragments through ARouter, which differ
 * only in key_lottery_type 0 or 1, and hands them with their titles to a pager adapter. The tab
 * strip is then tied to the pager so that tabs and pages follow each other.
 */
package com.norberex.review.activity;

import androidx.fragment.app.Fragment;
import android.view.View;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.adapter.PagerFragmentAdapter;
import com.norberex.common.base.ui.BaseUIActivity;
import com.norberex.common.widget.skin.SkinTablayout;
import com.norberex.review.R;

import java.util.ArrayList;
import java.util.List;

public class LotteryListActivity extends BaseUIActivity {

    ViewPager vp_lottery;
    SkinTablayout review_test_tab;
    private List<Fragment> fragments;
    private List<String> titles;

    protected int getLayoutId() {
        return R.layout.review_activity_lottery_list;
    }

    /**
     * The screen has no binding of its own: its layout is inflated as it is and its views are
     * looked up in initView.
     */
    @Override
    public ViewBinding getViewBinding() {
        // The layout is inflated with a null parent, so no parent layout params are applied to its
        // root.
        View root = getLayoutInflater().inflate(getLayoutId(), null);
        // ViewBinding has a single method, so a lambda works here; getRoot simply returns the view
        // just inflated.
        return () -> root;
    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("0元抽奖");
        review_test_tab = (SkinTablayout) findViewById(R.id.review_test_tab);
        vp_lottery = (ViewPager) findViewById(R.id.vp_lottery);
        initTabLayout();
    }

    private void initTabLayout() {
        titles = new ArrayList<>();
        fragments = new ArrayList<Fragment>();
        titles.add("全部");
        titles.add("我参与的");
        // Fragments are paired with titles by position: the fragment with type 0 sits under the
        // first title, and type 1 under the second.
        fragments.add((Fragment) ARouter.getInstance().build("/review/LotteryListFragment")
                .withInt("key_lottery_type", 0).navigation());
        fragments.add((Fragment) ARouter.getInstance().build("/review/LotteryListFragment")
                .withInt("key_lottery_type", 1).navigation());
        PagerFragmentAdapter mFragmentAdapter = new PagerFragmentAdapter(getSupportFragmentManager());
        mFragmentAdapter.setData(fragments, titles);
        vp_lottery.setAdapter(mFragmentAdapter);
        // Called after setAdapter, so the tabs are built from the adapter that is already
        // attached.
        review_test_tab.setupWithViewPager(vp_lottery);
    }
}
