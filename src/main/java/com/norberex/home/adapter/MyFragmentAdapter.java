/*
 * Pages a list of LazyBaseFragment objects through a FragmentPagerAdapter. upDataData either swaps
 * in a new list or appends to the current one, then notifies the pager. getItemId keys each page
 * by the fragment object's identity, not its position. getItemPosition always answers
 * POSITION_NONE. Together these make every notify rebuild the pages and fetch them again through
 * getItem, instead of reusing fragments cached by index.
 */
package com.norberex.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.norberex.common.base.LazyBaseFragment;

import java.util.ArrayList;

public class MyFragmentAdapter extends FragmentPagerAdapter {
    private ArrayList<LazyBaseFragment> mFragments = new ArrayList<>();

    public MyFragmentAdapter(FragmentManager fm){
        super(fm);
    }
    @Override
    public int getCount() {
        return mFragments.size();
    }
    /**
     * With flag true the caller's list becomes the adapter's list itself. With flag false the
     * entries are appended, and a null datas throws there.
     */
    public void upDataData(boolean flag, ArrayList<LazyBaseFragment> datas){
        if(flag){
            mFragments = datas;
        }else{
            mFragments.addAll(datas);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // An identity hash tied to the fragment object lets a fragment at a reused index get a new
        // cache key. Two distinct fragments can still share an identity hash.
        return System.identityHashCode(mFragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // Always POSITION_NONE, so the pager treats every current page as removed and asks getItem
        // again after each data change.
        return POSITION_NONE;
    }
}
