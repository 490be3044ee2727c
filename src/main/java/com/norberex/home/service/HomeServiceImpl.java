/*
 * Forwards home-screen commands from the shared IHomeService interface to the home fragments. Each
 * method checks the concrete type of the fragment it is given and calls HomeFragment or
 * FocusFlowFragment; a fragment of any other type is ignored without error.
 */
package com.norberex.home.service;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.common.service.IHomeService;
import com.norberex.home.flow.ui.fragment.FocusFlowFragment;
import com.norberex.home.flow.ui.fragment.HomeFragment;

/**
 * Registered under /home/HomeServiceImpl so other modules can look the service up by its route
 * path.
 */
@Route(path = "/home/HomeServiceImpl")
public class HomeServiceImpl implements IHomeService {
    @Override
    public void init(Context context) {

    }

    @Override
    public void showHome(Fragment fragment) {
        // Refreshes whichever tab the HomeFragment currently shows.
        if (fragment instanceof HomeFragment) {
            HomeFragment homeFragment = (HomeFragment) fragment;
            homeFragment.refreshCurrentTab();

        }
    }

    @Override
    public void refreshByType(Fragment fragment, int tabCode) {

        // Tab-type refresh, full refresh and order-type refresh all require a FocusFlowFragment
        // instead of a HomeFragment.
        if (fragment instanceof FocusFlowFragment) {
            FocusFlowFragment focusFlowFragment = (FocusFlowFragment) fragment;
            focusFlowFragment.refreshByType(tabCode);

        }
    }

    @Override
    public void openHomeByTag(Fragment fragment, String tag) {
        // The tag becomes the HomeFragment's topic keyword.
        if (fragment instanceof HomeFragment) {
            HomeFragment focusFlowFragment = (HomeFragment) fragment;
            focusFlowFragment.setTopicKeyword(tag);
        }
    }

    @Override
    public void selectHomeTab(Fragment fragment, int position) {
        if (fragment instanceof HomeFragment) {
            // position is handed straight to selectPage.
            HomeFragment focusFlowFragment = (HomeFragment) fragment;
            focusFlowFragment.selectPage(position);
        }
    }

    @Override
    public void refreshHome(Fragment fragment) {
        // Refreshes everything in the FocusFlowFragment, where refreshByType refreshes by tab
        // code.
        if (fragment instanceof FocusFlowFragment) {
            FocusFlowFragment focusFlowFragment = (FocusFlowFragment) fragment;
            focusFlowFragment.refreshAll();
        }
    }

    @Override
    public void refreshByOrderType(Fragment fragment, int orderType) {
        if (fragment instanceof FocusFlowFragment) {
            FocusFlowFragment focusFlowFragment = (FocusFlowFragment) fragment;
            // The order type is forwarded to refreshByCount unchanged.
            focusFlowFragment.refreshByCount(orderType);
        }
    }
}
