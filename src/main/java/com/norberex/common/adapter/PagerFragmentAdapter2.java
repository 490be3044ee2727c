package com.norberex.common.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager whose titles are given first and whose fragments come later
 * (setFragments); fragments that leave the pager are destroyed.
 */
public class PagerFragmentAdapter2 extends FragmentStatePagerAdapter {
    private final List<String> titles;
    private final List<Fragment> fragments = new ArrayList<>();

    public PagerFragmentAdapter2(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    public void setFragments(List<Fragment> fragments) {
        setFragments(fragments, false);
    }

    /**
     * @param append add to the pages there are instead of replacing them
     */
    public void setFragments(List<Fragment> fragments, boolean append) {
        if (!append) {
            this.fragments.clear();
        }
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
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
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : null;
    }
}
