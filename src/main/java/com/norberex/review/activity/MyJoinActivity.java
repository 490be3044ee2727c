/*
 * Lists the activities the user has joined as tabs. initData asks MyJoinActivePresenter for the
 * list, and the tabs and pager are built when showActiveTitleList is called. Tabs are built as in
 * ActiveCenterActivity, except that lottery tabs use lottery type 1, no tab is preselected and
 * there is no tip banner.
 */
package com.norberex.review.activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.adapter.PagerFragmentAdapter;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.review.bean.ActiveCenterTabBean;
import com.norberex.review.presenter.MyJoinActivePresenter;

import app.mvp.base.BaseView;
import review.binding.MyJoinBinding;
import review.contract.ActiveTitleListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Target of the click on ActiveCenterActivity's right text, which navigates here with
 * LoginNavigationCallBack.
 */
@Route(path = "/review/MyJoinActivity")
public class MyJoinActivity extends BaseBindingActivity<MyJoinBinding, ActiveTitleListView, MyJoinActivePresenter> implements ActiveTitleListView {
    @Override
    public MyJoinActivePresenter createPresenter() {
        return new MyJoinActivePresenter();
    }

    @Override
    public MyJoinBinding getViewBinding() {
        return MyJoinBinding.inflate(getLayoutInflater());
    }

    @Override
    public ActiveTitleListView getView() {
        return asJoinView();
    }

    @Override
    public void initData() {
        super.initData();
        getPresenter().loadMyJoinActives();
    }

    @Override
    public void initView() {
        super.initView();
        // The base toolbar title is used here, while ActiveCenterActivity hides that toolbar.
        setTopTitle("我参与的");
    }

    @Override
    public void showActiveTitleList(List<ActiveCenterTabBean> baseDatas) {
        // Fresh title and fragment lists are built on each call. An empty list yields an adapter
        // with no pages.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();
        for (ActiveCenterTabBean data : baseDatas) {
            titles.add(data.getValue());
            // Type "5" opens the lottery list with lottery type 1. Other types open the activity
            // list keyed by their type string.
            if(data.getType().equals("5")){
                Fragment fragment = (Fragment) ARouter.getInstance().build("/review/LotteryListFragment").withInt("key_lottery_type",1).navigation();
                fragments.add(fragment);
            } else {
                Fragment fragment = (Fragment) ARouter.getInstance().build("/review/ActiveListFragment").withString("key_active_type", data.getType()).navigation();
                fragments.add(fragment);
            }
        }
        // Each call installs a new adapter. The tabs are linked after it so they take its titles,
        // and the pager opens at its first page.
        PagerFragmentAdapter pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager());
        pagerAdapter.setData(fragments, titles);
        viewBinding.viewPager.setAdapter(pagerAdapter);
        viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager);
    }

    public ActiveTitleListView asJoinView() {
        return this;
    }

}
