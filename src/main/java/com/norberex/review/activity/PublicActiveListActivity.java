/*
 * Shows a tabbed list of public tests and activities whose tabs come from the presenter. initView
 * injects selectType from the intent and finds the views, and initData asks the presenter for the
 * tab titles. showTab, called back through the view contract, builds one fragment per tab:
 * LotteryListFragment for type "5", ActiveListFragment for every other type. It then moves to the
 * tab whose type equals selectType. The page listener shows the commit-form bar only on pages
 * whose entry in the presenter's title list has type "2". Two throttled buttons open other routes
 * through the login navigation callback.
 */
package com.norberex.review.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.basebean.TopicListData;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.adapter.PagerFragmentAdapter;
import com.norberex.common.base.ui.BaseActivity;
import com.norberex.common.listener.LoginNavigationCallBack;
import com.norberex.review.R;
import com.norberex.review.bean.ActiveCenterTabBean;
import com.norberex.review.contact.PublicActiveContacts;
import com.norberex.review.presenter.PublicActivePresenter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 公测和活动列表（Center）
 */
public class PublicActiveListActivity extends BaseActivity<PublicActiveContacts.IView, PublicActivePresenter> implements PublicActiveContacts.IView {

    private TabLayout list_tab_layout;
    private ViewPager test_list_vp;
    private List<String> titles;
    private List<Fragment> fragments;
    private PagerFragmentAdapter mFragmentAdapter;
    private Toolbar tb_center_title;
    private TextView tv_tb_right_text;
    private TextView tv_commit;
    private ConstraintLayout constraint_commit_form;
    private ImageView img_back;
    /**
     * The "" default matches no tab type, which leaves the first tab selected. Injection replaces
     * it with the intent extra, or with null when that extra is absent, and showTab treats null as
     * no match.
     */
    public String selectType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.review_activity_public_test_list;
    }

    @Override
    public PublicActivePresenter createPresenter() {
        return new PublicActivePresenter(true);
    }

    @Override
    protected void initView() {
        super.initView();
        // selectType is injected here and has to be set before showTab reads it.
        ARouter.getInstance().inject(this);
        setToolbarVisible(View.GONE);
        constraint_commit_form = findViewById(R.id.constraint_commit_form);
        tv_commit = findViewById(R.id.tv_commit);
        tb_center_title = findViewById(R.id.tb_center_title);
        // The cast assumes the toolbar sits inside a LinearLayout. Setting its top margin to the
        // status bar height places the toolbar just below the status bar.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tb_center_title.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(activity);
        tb_center_title.setLayoutParams(layoutParams);
        list_tab_layout = (TabLayout) findViewById(R.id.list_tab_layout);
        test_list_vp = (ViewPager) findViewById(R.id.test_list_vp);
        tv_tb_right_text = (TextView) findViewById(R.id.tv_tb_right_text);
        img_back = (ImageView) findViewById(R.id.img_back);

    }

    @Override
    protected void initData() {
        super.initData();


        getPresenter().requestActTitle();
    }

    @Override
    protected void initListener() {
        super.initListener();
        test_list_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (getPresenter().getTitleList() == null) {
                    return;
                }
                // Guards the get(i) below: page indices come from titles, so the presenter's list
                // must be at least that long for index i to exist.
                if (getPresenter().getTitleList().size() < titles.size()) {
                    return;
                }
                // For example, if the presenter's entry at index i has type "2", the commit-form
                // bar is shown; any other type hides it.
                if (getPresenter().getTitleList().get(i).getType().equals("2")) {
                    constraint_commit_form.setVisibility(View.VISIBLE);
                } else {
                    constraint_commit_form.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // throttleFirst passes the first click and drops further clicks for one second, so a
        // double tap opens the page only once.
        addDisposable(RxView.clicks(tv_tb_right_text)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance().build("/review/MyJoinActivity")
                                .navigation(activity,new LoginNavigationCallBack());
                    }
                }));
        addDisposable(RxView.clicks(tv_commit)
                .throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Opens the circle info form with fixed values for its three int extras.
                        ARouter.getInstance().build("/circle/CircleInfoFormActivity")
                                .withInt("circle_apply_type", 1)
                                .withInt("circle_info_mate", 1)
                                .withInt("circle_apply_info_type", 2)
                                .navigation(activity,new LoginNavigationCallBack());
                    }
                }));
    }

    @Override
    public PublicActiveContacts.IView createView() {
        // The activity itself is the view that the presenter reports to.
        return this;
    }

    @Override
    public void showTestList(List<TopicListData> topicListDataList) {

    }

    @Override
    public void showTab(List<ActiveCenterTabBean> titleStrs) {
        // A null or empty tab list returns early, leaving the pager with no adapter and therefore
        // no pages.
        if (titleStrs == null || titleStrs.size() == 0) {
            return;
        }
        // Both lists are rebuilt on every call, so a repeated callback replaces the pages instead
        // of appending to them.
        titles = new ArrayList<>();
        fragments = new ArrayList<Fragment>();
        int select = 0;

        for (ActiveCenterTabBean tabBean : titleStrs) {
            titles.add(tabBean.getValue());
            // Type "5" reuses the lottery list with key_lottery_type 0. Every other type goes to
            // ActiveListFragment with its type string passed as key_active_type.
            if (tabBean.getType().equals("5")) {
                fragments.add((Fragment) ARouter.getInstance().build("/review/LotteryListFragment")
                        .withInt("key_lottery_type", 0).navigation());
            } else {
                fragments.add((Fragment) ARouter.getInstance().build("/review/ActiveListFragment")
                        .withString("key_active_type", tabBean.getType()).navigation());
            }


            // For example, with tabs of types "1", "2", "5" and selectType "2", select becomes 1.
            // If several tabs match, a later match replaces an earlier one.
            if (selectType != null && (selectType.equals(tabBean.getType()))) {
                select = titleStrs.indexOf(tabBean);
            }

        }


        mFragmentAdapter = new PagerFragmentAdapter(getSupportFragmentManager());
        mFragmentAdapter.setData(fragments, titles);
        test_list_vp.setAdapter(mFragmentAdapter);
        list_tab_layout.setupWithViewPager(test_list_vp);
        // Runs after the tab strip is tied to the pager, so the strip follows the move to the
        // chosen page.
        test_list_vp.setCurrentItem(select);
    }
}
