/*
 * Serves a fixed list of fragments as ViewPager pages, with each title taken from a parallel list
 * at the same index. The page count comes from the fragment list alone, so the titles list must be
 * at least as long. Because destroyItem skips the superclass, the adapter does not remove
 * fragments or save their state when pages leave the offscreen range.
 */
package com.norberex.home.search.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ContentSearchAdapter extends FragmentStatePagerAdapter {

    public List<String> titles;
    public List<Fragment> fragments;

    public ContentSearchAdapter(@NonNull FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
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

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are kept instead of being destroyed
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Throws IndexOutOfBoundsException if titles is shorter than fragments.
        return titles.get(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return (Fragment) super.instantiateItem(container, position);
    }
}
