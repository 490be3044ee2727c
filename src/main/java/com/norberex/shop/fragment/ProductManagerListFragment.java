/*
 * Hosts two product-list children in one container and switches between them with a tab bar,
 * showing one at a time by hiding and showing rather than replacing. The category type passed to
 * newInstance travels through the arguments Bundle, is read in onCreate, and is handed to both
 * children. initView adds the tabs and builds the children. After that, tab selection drives
 * showFragment, which records the visible child in selectedIndex so the next switch knows which
 * one to hide.
 */
package com.norberex.shop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.shop.R;
import com.norberex.shop.presenter.ProductManagerListPresenter;

import app.shop.callback.ShopBaseView;
import app.mvp.base.BaseView;
import app.shop.binding.ShopProductManagerBinding;

import java.util.ArrayList;
import java.util.List;

public class ProductManagerListFragment extends BaseBindingFragment<ShopProductManagerBinding, ShopBaseView, ProductManagerListPresenter> implements ShopBaseView {

    public String categoryType;

    /**
     * Bundle key shared by newInstance and onCreate; both must use it for categoryType to arrive.
     */
    public static String CATEGORY_TYPE_KEY = "category_type";

    /**
     * Index 0 answers tab 0 and index 1 answers tab 1, because tab positions are passed straight
     * to showFragment.
     */
    public List<ProductListFragment> fragments;
    /**
     * Position of the child currently shown; it defaults to 0, matching the first child shown by
     * initFragments.
     */
    public int selectedIndex;

    public String[] tabTitles = {"我加入的", "我管理的"};

    public static ProductManagerListFragment newInstance(String categoryType) {
        ProductManagerListFragment fragment = new ProductManagerListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CATEGORY_TYPE_KEY, categoryType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.tbTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The position is only used if fragments already holds that many entries, so a
                // selection fired before initFragments has run does nothing.
                showFragment(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        addTabs();
        initFragments();
    }

    @Override
    public ProductManagerListPresenter createPresenter() {
        return new ProductManagerListPresenter();
    }

    @Override
    public ShopProductManagerBinding inflateBinding(LayoutInflater layoutInflater) {
        return ShopProductManagerBinding.inflate(layoutInflater);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Read from the arguments rather than from a field set in newInstance, so the value
            // survives the system recreating the fragment.
            categoryType = getArguments().getString(CATEGORY_TYPE_KEY);
        }
    }

    /**
     * Rebuilds both children from scratch; children already in the container, such as restored
     * ones, are removed from the child manager first.
     */
    public final void initFragments() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
        }
        removeChildrenIn(R.id.fl);
        // The string argument is what separates the two lists: "1" appears under the first tab and
        // "2" under the second.
        ProductListFragment from = ProductListFragment.newInstance(categoryType, "1");
        ProductListFragment manage = ProductListFragment.newInstance(categoryType, "2");
        fragments.add(from);
        fragments.add(manage);
        showFragment(0);
    }

    /**
     * Hides only the child at selectedIndex, which is the one currently visible. It must run
     * before selectedIndex is updated, otherwise it would hide the newly chosen child instead.
     */
    public final void hideOtherFragments(FragmentTransaction transaction) {
        if (fragments != null && fragments.size() > selectedIndex) {
            Fragment oldFragment = fragments.get(selectedIndex);
            if (oldFragment != null && oldFragment.isAdded()) {
                transaction.hide(oldFragment);
            }
        }
    }

    public final void showFragment(int position) {
        if (fragments != null && fragments.size() > position) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            Fragment fragment = fragments.get(position);
            hideOtherFragments(transaction);
            if (!fragment.isAdded()) {
                // A child is added only the first time it is shown; after that it stays attached
                // and is just shown or hidden, so it keeps its state.
                transaction.add(R.id.fl, fragment);
            }
            transaction.show(fragment);
            // Runs synchronously, so isAdded is already true for the next switch. Allowing state
            // loss avoids an exception when a tab is selected after state was saved.
            transaction.commitNowAllowingStateLoss();
            selectedIndex = position;
        }
    }

    public final void addTabs() {
        // Nothing is added when the title array is null or empty.
        if (tabTitles == null || tabTitles.length == 0) {
            return;
        }
        for (int i = 0; i < tabTitles.length; i++) {
            binding.tbTitle.addTab(binding.tbTitle.newTab().setText(tabTitles[i]));
        }
    }

}
