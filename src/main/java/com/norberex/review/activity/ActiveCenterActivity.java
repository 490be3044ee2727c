/*
 * Shows the activity center as a tabbed ViewPager whose tabs come from ActiveCenterPresenter.
 * initView places the toolbar below the status bar and binds a second presenter for adverts, and
 * initData requests an advert and the tab list. showActiveMemberList builds one routed fragment
 * per tab and preselects the tab whose type equals selectType. On each page change, the
 * presenter's tab types and title decide whether the tip banner shows the profile prompt, the
 * advert title or nothing. Closing the banner clears that title and deletes the advert through
 * advertisePresenter.
 */
package com.norberex.review.activity;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.adapter.PagerFragmentAdapter;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.presenter.AdvertisePresenter;
import com.norberex.review.bean.ActiveCenterTabBean;
import com.norberex.review.presenter.ActiveCenterPresenter;

import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.common.listener.LoginNavigationCallBack;
import app.mvp.base.BaseView;
import review.binding.PublicTestListBinding;
import review.contract.ActiveMemberListView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 活动中心界面
 */
@Route(path = "/review/ActiveCenterActivity")
public class ActiveCenterActivity extends BaseBindingActivity<PublicTestListBinding, ActiveMemberListView, ActiveCenterPresenter> implements ActiveMemberListView, BaseView {
    /**
     * Titles of the current tabs, rebuilt on each non-empty showActiveMemberList call.
     * onPageSelected compares its size with the presenter's tab list.
     */
    public List<String> tabTitles;
    public List<Fragment> fragments;
    public PagerFragmentAdapter pagerAdapter;
    /**
     * Created and bound in initView, and read only when the tip banner's close icon is clicked.
     */
    public AdvertisePresenter advertisePresenter;

    /**
     * Tab type to open first. When it matches no tab type, the pager stays on index 0.
     */
    @Autowired(name = "key_active_center_select_type")
    public String selectType = "";

    @Override
    public ActiveCenterPresenter createPresenter() {
        return new ActiveCenterPresenter();
    }

    @Override
    public PublicTestListBinding getViewBinding() {
        return PublicTestListBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public ActiveMemberListView getView() {
        return asCenterView();
    }

    @Override
    public void showActiveMemberList(List<ActiveCenterTabBean> baseDatas) {
        // A null or empty list leaves any existing pager and tabs untouched.
        if (baseDatas != null && baseDatas.size() != 0) {
            tabTitles = new ArrayList<>();
            fragments = new ArrayList<>();
            int mIndex = 0;
            for (ActiveCenterTabBean data : baseDatas) {
                tabTitles.add(data.getValue());
                // Type "5" gets the lottery list with lottery type 0 (MyJoinActivity passes 1).
                // Every other type gets the activity list, keyed by its type string.
                if (data.getType().equals("5")) {
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/review/LotteryListFragment").withInt("key_lottery_type", 0).navigation();
                    fragments.add(fragment);
                } else {
                    Fragment fragment = (Fragment) ARouter.getInstance().build("/review/ActiveListFragment").withString("key_active_type", data.getType()).navigation();
                    fragments.add(fragment);
                }
                // If more than one tab matches, the last match wins. Example: selectType "2" with
                // types ["1","2","5"] gives mIndex 1.
                if (selectType != null && selectType.equals(data.getType())) {
                    mIndex = baseDatas.indexOf(data);
                }
            }
            // A new adapter is made on every call and replaces the previous one in the pager.
            pagerAdapter = new PagerFragmentAdapter(getSupportFragmentManager());
            pagerAdapter.setData(fragments, tabTitles);
            viewBinding.viewPager.setAdapter(pagerAdapter);
            // The tabs are linked after the adapter is set, so their labels come from the
            // adapter's titles; the preselection is applied last.
            viewBinding.tabLayout.setupWithViewPager(viewBinding.viewPager);
            viewBinding.viewPager.setCurrentItem(mIndex);
        }
    }

    @Override
    public void initData() {
        super.initData();
        getPresenter().loadAdvertise(2);
        getPresenter().loadTabs();
    }

    @SuppressLint("AutoDispose")
    @Override
    public void initListener() {
        super.initListener();
        //监听tab变化时的页面改变
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Pages come from tabTitles, so page index i is below tabTitles.size(). Requiring
                // at least that many presenter tabs keeps get(i) in range, and the method returns
                // early when the tabs are missing or too few.
                if (getPresenter().getTabs() == null || getPresenter().getTabs().size() < tabTitles.size())
                    return;
                // Type "2" shows a fixed profile prompt with the commit button and no close icon.
                // Type "1" shows the presenter's title with a close icon, or hides the banner when
                // that title is empty. Any other type hides it.
                if (getPresenter().getTabs().get(i).getType().equals("2")) {
                    viewBinding.commitFormLayout.setVisibility(View.VISIBLE);
                    viewBinding.tipText.setText("完善资料，提升试用中选率");
                    viewBinding.commitText.setVisibility(View.VISIBLE);
                    viewBinding.tipsCloseImage.setVisibility(View.GONE);
                } else {
                    if (getPresenter().getTabs().get(i).getType().equals("1")) {
                        if (!TextUtils.isEmpty(getPresenter().getTitle())) {
                            viewBinding.commitFormLayout.setVisibility(View.VISIBLE);
                            viewBinding.tipsCloseImage.setVisibility(View.VISIBLE);
                            viewBinding.tipText.setText(getPresenter().getTitle());
                            viewBinding.commitText.setVisibility(View.GONE);
                        } else {
                            viewBinding.commitFormLayout.setVisibility(View.GONE);
                        }
                    } else {
                        viewBinding.commitFormLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        viewBinding.backImage.setOnClickListener(v -> finish());
        //我参与的
        RxView.clicks(viewBinding.rightText).throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance().build("/review/MyJoinActivity").navigation(activity, new LoginNavigationCallBack());
                    }
                });
        RxView.clicks(viewBinding.commitText).throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opens the circle info form with three integer extras, passing
                        // LoginNavigationCallBack as well.
                        ARouter.getInstance().build("/circle/CircleInfoFormActivity")
                                .withInt("circle_apply_type", 1)
                                .withInt("circle_info_mate", 1)
                                .withInt("circle_apply_info_type", 2)
                                .navigation(activity, new LoginNavigationCallBack());
                    }
                });
        RxView.clicks(viewBinding.tipsCloseImage).throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Clearing the title makes later selections of a type "1" tab hide the
                        // banner. The advert is then deleted with the presenter's id.
                        viewBinding.commitFormLayout.setVisibility(View.GONE);
                        getPresenter().setTitle("");
                        advertisePresenter.deleteAdvertise("2", getPresenter().getId(), 1, null);
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarVisible(View.GONE);
        // The cast requires the toolbar's parent to be a LinearLayout. The top margin equals the
        // status bar height so the toolbar sits below it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewBinding.toolbar.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(activity);
        viewBinding.toolbar.setLayoutParams(layoutParams);
        // Bound to this activity so its callbacks reach this view.
        advertisePresenter = new AdvertisePresenter();
        bindPresenter(advertisePresenter, this);
    }

    public ActiveMemberListView asCenterView() {
        return this;
    }
}
