/*
 * Shows two tabs, each backed by its own AllCircleListFragment child. The children are built
 * through ARouter with the same list and from types, but with attrType 1 for the first tab and 2
 * for the second. initView adds the tabs and the children and shows the first child. After that,
 * selecting a tab hides the shown child and shows the one at the tab's position, with currentIndex
 * recording which child is visible so the next switch knows what to hide.
 */
package com.norberex.circle.fragment.circlemanager;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.norberex.circle.R;
import com.norberex.circle.fragment.circleList.AllCircleListFragment;
import com.norberex.common.base.BaseBindingFragment;

import app.circle.binding.ManagerListBinding;
import app.net.callback.BaseCallback;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/circle/CircleManagerListFragment")
public class CircleManagerListFragment extends BaseBindingFragment<ManagerListBinding, BaseCallback,
        CircleManagerListPresenter> implements BaseCallback {
    /**
     * Injected by ARouter, since needArouterInject returns true, and passed unchanged to both
     * children.
     */
    @Autowired(name = "key_topic_list_from_type")
    public int fromType;
    @Autowired(name = "key_topic_list_type")
    public int listType;
    /**
     * Tab order matches the fragments list: position 0 gets attrType 1 and position 1 gets
     * attrType 2.
     */
    public String[] tabTitles = new String[]{"我加入的", "我管理的"};
    public List<AllCircleListFragment> fragments;
    public int currentIndex;

    @Override
    public boolean needArouterInject() {
        return true;
    }

    @Override
    public CircleManagerListPresenter createPresenter() {
        return new CircleManagerListPresenter();
    }

    @Override
    public ManagerListBinding inflateBinding(LayoutInflater layoutInflater) {
        return ManagerListBinding.inflate(layoutInflater);
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.titleTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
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

    /**
     * A repeat call empties the list before adding two new children, then shows the first.
     */
    public final void initFragments() {
        if (fragments == null) {
            fragments = new ArrayList<>();
        } else {
            fragments.clear();
        }
        AllCircleListFragment joinCircleFragment = (AllCircleListFragment) ARouter.getInstance().build("/circle/AllCircleListFragment")
                .withInt("key_topic_list_type", listType)
                .withInt("key_topic_list_attr_type", 1)
                .withInt("key_topic_list_from_type", fromType)
                .navigation();
        AllCircleListFragment managerCircleFragment = (AllCircleListFragment) ARouter.getInstance().build("/circle/AllCircleListFragment")
                .withInt("key_topic_list_type", listType)
                .withInt("key_topic_list_attr_type", 2)
                .withInt("key_topic_list_from_type", fromType)
                .navigation();
        fragments.add(joinCircleFragment);
        fragments.add(managerCircleFragment);
        showFragment(0);
    }

    /**
     * Hides the child at currentIndex within the given transaction, but only if that index exists
     * and the child is added.
     */
    public final void hideCurrentFragment(FragmentTransaction ft) {
        if (fragments != null && fragments.size() > currentIndex) {
            Fragment fragment = fragments.get(currentIndex);
            if (fragment != null && fragment.isAdded()) {
                ft.hide(fragment);
            }
        }
    }

    public final void addTabs() {
        if (tabTitles == null || tabTitles.length == 0)
            return;
        for (int i = 0; i < tabTitles.length; i++)
            binding.titleTabs.addTab(binding.titleTabs.newTab().setText(tabTitles[i]));
    }

    /**
     * An index outside the list is ignored. A child not yet added is added to R.id.fl first. The
     * commit runs at once and is allowed after state is saved, and showing a hidden child calls
     * its onHiddenChanged, which reloads it from page 1.
     */
    public final void showFragment(int index) {
        if (fragments != null && fragments.size() > index) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            Fragment fragment = fragments.get(index);
            hideCurrentFragment(ft);
            if (!fragment.isAdded()) {
                ft.add(R.id.fl, fragment);
            }
            ft.show(fragment);
            ft.commitNowAllowingStateLoss();
            currentIndex = index;
        }
    }
}
