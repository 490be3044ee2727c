/*
 * Feeds a ViewPager from a prebuilt fragment list, taking page titles from the tab list at the
 * same index. Both lists are held by reference, so they must stay in matching order and tabs must
 * be at least as long as fragments.
 */
package com.norberex.circle.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norberex.home.flow.resp.RespTabsBean;

import java.util.ArrayList;
import java.util.List;

public class FindTabAdapter extends FragmentStatePagerAdapter {
    public ArrayList<Fragment> fragments;
    public List<RespTabsBean> tabs;

    /**
     * behavior is passed unchanged to FragmentStatePagerAdapter, which uses it for its lifecycle
     * handling.
     */
    public FindTabAdapter(@NonNull FragmentManager fm, int behavior, ArrayList<Fragment> fragments, List<RespTabsBean> tabs) {
        super(fm, behavior);
        this.fragments = fragments;
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // getPageTitle indexes tabs with the fragment position, so a shorter tab list throws here.
        return tabs.get(position).getChannel_name();
    }

    /**
     * super.destroyItem is never called, so pages scrolled out of range are not removed from the
     * FragmentManager and their state is not saved; each fragment stays added.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        //不销毁页面
    }
}
