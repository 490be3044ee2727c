/*
 * Lays out the find screen: a search field pushed below the status bar, and a tab bar tied to a
 * ViewPager with one page per category title. Each page is a separate fragment obtained through a
 * router path, and the pager adapter receives the pages together with the titles. lazyLoad does
 * nothing here, so any loading belongs to the pages themselves.
 */
package com.norberex.shop.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.adapter.PagerFragmentAdapter;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.shop.presenter.ShopFindPresenter;

import app.shop.callback.ShopBaseView;
import app.mvp.base.BaseView;
import app.shop.binding.FindBinding;

import java.util.ArrayList;

@Route(path = "/shop/ShopFindFragment")
public class ShopFindFragment extends BaseBindingFragment<FindBinding, ShopBaseView, ShopFindPresenter> implements ShopBaseView {
    public ArrayList<Fragment> fragments;
    public ArrayList<String> titles;

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView(View view) {
        // 动态设置一个位于statusbar下面的view margintop
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.tvFindSearch.getLayoutParams();
        // The top margin equals the status bar height in pixels, so the field sits just below the
        // bar. The cast requires the field's parent to be a LinearLayout.
        params.topMargin = StatusBarUtils.getStatusBarHeight(activity);
        binding.tvFindSearch.setLayoutParams(params);
        fragments = new ArrayList<>();
        titles = new ArrayList<String>();
        titles.add("数码");
        titles.add("家电");
        titles.add("摄影摄像");
        // These tabs are replaced when setupWithViewPager links the tab bar to the pager, because
        // that call rebuilds the tabs from the adapter.
        binding.findTabL.addTab(binding.findTabL.newTab().setText("数码"));
        binding.findTabL.addTab(binding.findTabL.newTab().setText("家电"));
        binding.findTabL.addTab(binding.findTabL.newTab().setText("摄影摄像"));
        // One page per title, so the pager (and the tabs it rebuilds) has every category.
        for (String title : titles) {
            // The cast assumes the router path is registered as a fragment route, so that
            // navigation returns a Fragment.
            fragments.add((Fragment) ARouter.getInstance().build("/shop/FindFirstFragment").navigation());
        }
        // The child fragment manager ties the pages to this fragment's lifecycle.
        PagerFragmentAdapter pagerAdapter = new PagerFragmentAdapter(getChildFragmentManager());
        pagerAdapter.setData(fragments, titles);
        binding.vpShopFind.setAdapter(pagerAdapter);
        binding.findTabL.setupWithViewPager(binding.vpShopFind);
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public ShopFindPresenter createPresenter() {
        return new ShopFindPresenter();
    }

    @Override
    public FindBinding inflateBinding(LayoutInflater layoutInflater) {
        return FindBinding.inflate(layoutInflater);
    }
}
