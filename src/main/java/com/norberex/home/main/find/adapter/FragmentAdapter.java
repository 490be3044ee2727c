/*
 * Feeds a ViewPager with find-tab pages from a list of FindContentFragment instances, taking each
 * page's title from the tab bean at the same index. setData swaps both lists and refreshes the
 * pager. destroyItem does nothing, so pages that leave the window stay attached.
 */
package com.norberex.home.main.find.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.norberex.home.flow.resp.RespTabsBean;
import com.norberex.home.main.find.ui.FindContentFragment;

import java.util.ArrayList;
import java.util.List;

public class FragmentAdapter extends FragmentStatePagerAdapter {

    public ArrayList<FindContentFragment> mFragmentList = new ArrayList<>();
    private List<RespTabsBean> homeTabs = new ArrayList<>();

    public FragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * 设置数据
     */
    public void setData(ArrayList<FindContentFragment> fragmentList, List<RespTabsBean> homeTabs) {
        // The lists are stored by reference; homeTabs needs at least as many entries as
        // fragmentList, or getPageTitle throws IndexOutOfBoundsException.
        this.mFragmentList = fragmentList;
        this.homeTabs = homeTabs;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return homeTabs.get(position).getChannel_name();
    }

    /**
     * Skipping the superclass call keeps each fragment added, with its state never saved or
     * removed.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 不销毁页面
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Because destroyItem never clears the superclass's cached fragment for a position, this
        // returns the existing instance whenever one exists.
        return super.instantiateItem(container, position);
    }
}
