/*
 * Feeds a pager from two parallel sources: the fragment list gives each page and the page count,
 * and the titles array gives each page's title at the same index.
 */
package com.norberex.shop.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 商品聚合页的分页：每页一个 Fragment，标题按位置取自 titles。
 */
public class ShopAggregatePagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final String[] titles;

    public ShopAggregatePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        // With this mode, only the page on screen reaches the resumed state; the other pages stop
        // at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as there are fragments, because getCount counts
        // fragments and an index past the array's end throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
