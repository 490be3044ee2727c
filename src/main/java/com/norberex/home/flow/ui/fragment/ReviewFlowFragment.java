/*
 * Shows a product's review tabs above a child feed fragment and forwards tab clicks to that feed.
 * lazyLoad asks the presenter for tabs by productId, resolves a home service and a focus-flow
 * fragment through ARouter, and attaches that fragment into fl_flow_content; the presenter then
 * delivers tabs to showReviewTabs. Clicking a tab marks it selected and has the home service
 * refresh the child feed with the tab's code. tabAdapter is created in initView and used by
 * initListener and showReviewTabs, so both rely on initView having run first.
 */
package com.norberex.home.flow.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.layoutmanager.FlowLayoutManager;
import com.norberex.common.service.IHomeService;
import com.norberex.home.R;
import com.norberex.home.flow.presenter.ReviewFlowPresenter;
import com.norberex.home.flow.resp.RespReviewTab;

import app.context.AppContext;
import app.home.binding.ReviewFlowBinding;
import app.decoration.UniformSpaceDecoration;
import app.home.adapter2.ReviewTabAdapter;
import home.flow.mvp.ReviewTabView;

import java.util.List;

@Route(path = "/home/ReviewFlowFragment")
public class ReviewFlowFragment extends BaseBindingFragment<ReviewFlowBinding, ReviewTabView, ReviewFlowPresenter> implements ReviewTabView {

    public ReviewTabAdapter tabAdapter;
    public IHomeService homeService;
    public Fragment focusFragment;

    /**
     * Filled from the "key_product_id" argument by ReviewFlowFragment$$ARouter$$Autowired, then
     * passed both to the presenter and to the child feed.
     */
    @Autowired(name = "key_product_id")
    public String productId;

    @Override
    public void showReviewTabs(List<RespReviewTab> list) {
        // A null or empty result keeps whatever tabs the adapter already shows.
        if (list == null || list.size() == 0) {
            return;
        }
        tabAdapter.setTabs(list);
    }

    @Override
    public void initListener() {
        super.initListener();
        tabAdapter.setOnTabClickListener((item, tabCode) -> {
            tabAdapter.setSelectedPosition(item);
            // A click before lazyLoad has resolved both objects only changes the selection.
            if (homeService != null && focusFragment != null) {
                homeService.refreshByType(focusFragment, tabCode);
            }
        });
    }

    @Override
    public void initView(View rootView) {
        tabAdapter = new ReviewTabAdapter(activity);
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        // Tabs wrap onto at most two rows.
        layoutManager.setMaxLines(2);
        UniformSpaceDecoration decoration = new UniformSpaceDecoration(AppContext.getDimen(R.dimen.dp_8));
        binding.rvTabList.addItemDecoration(decoration);
        binding.rvTabList.setLayoutManager(layoutManager);
        binding.rvTabList.setAdapter(tabAdapter);
    }

    @Override
    public void lazyLoad() {
        getPresenter().loadReviewTabs(productId);
        homeService = (IHomeService) ARouter.getInstance().build("/home/HomeServiceImpl").navigation();
        //show default tab
        focusFragment = (Fragment) ARouter.getInstance()
                .build("/home/FocusFlowFragment")
                .withString("key_product_id", productId)
                .withInt("key_tab_code", 0)
                .withInt("key_focus_from", 6)
                .navigation();
        // The child feed is built with tab code 0. If it is already attached it is just shown;
        // otherwise it is removed and added to fl_flow_content, and commitNow applies this before
        // lazyLoad returns.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (focusFragment.isAdded()) {
            transaction.show(focusFragment);
        } else {
            transaction.remove(focusFragment);
            transaction.add(R.id.fl_flow_content, focusFragment);
        }
        transaction.commitNowAllowingStateLoss();
    }

    @Override
    public ReviewFlowPresenter createPresenter() {
        return new ReviewFlowPresenter();
    }

    @Override
    public ReviewFlowBinding inflateBinding(LayoutInflater inflater) {
        return ReviewFlowBinding.inflate(inflater);
    }

    @Override
    public boolean needArouterInject() {
        return true;
    }
}
