/*
 * Pages a caller-supplied list of Fragments with matching tab titles through
 * FragmentStatePagerAdapter, using the position as the index into both fragments and title. The
 * count comes only from the fragment list, so title needs at least as many entries as there are
 * fragments.
 */
package com.norberex.home.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class HomePagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    private String[] title;

    public HomePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] title) {
        // With this behaviour only the page on screen is resumed, and the other pages stop at
        // STARTED.
        super(fm,FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.title = title;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return title[position];
    }

    /**
     * The superclass is not called, so FragmentStatePagerAdapter neither removes pages that leave
     * the offscreen window from the FragmentManager nor saves their state.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 不销毁页面，保留已创建的Fragment
    }
}
