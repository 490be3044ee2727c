/*
 * Feeds a ViewPager from two lists passed in by the caller, one of fragments and one of tab beans,
 * matched by index. getItem and getCount use only the fragment list, so getPageTitle needs the tab
 * list to be at least as long as the fragment list. destroyItem is overridden with an empty body,
 * so the adapter never removes a page's fragment once it is created.
 */
package com.norberex.home.adapter.topic;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norberex.home.flow.resp.RespTabsBean;

import java.util.ArrayList;
import java.util.List;

public class FindTabAdapter extends FragmentStatePagerAdapter {
    private ArrayList<Fragment> fragments;
    private List<RespTabsBean> mTabArr;

    /**
     * Passes the behavior flag to FragmentStatePagerAdapter, which decides how the lifecycle of
     * the off-screen fragments is capped.
     */
    public FindTabAdapter(@NonNull FragmentManager fm, int behavior, ArrayList<Fragment> fragments,
                          List<RespTabsBean> tabs) {
        super(fm, behavior);
        this.fragments = fragments;
        mTabArr = tabs;
    }

    /**
     * Uses the superclass's one-argument constructor, so the default behavior applies.
     */
    public FindTabAdapter(@NonNull FragmentManager fm, ArrayList<Fragment> fragments,
                          List<RespTabsBean> tabs) {
        super(fm);
        this.fragments = fragments;
        mTabArr = tabs;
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
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 不调用super.destroyItem(container, position, object)
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A tab list shorter than the fragment list throws IndexOutOfBoundsException for the extra
        // positions.
        return mTabArr.get(position).getChannel_name();
    }
}
