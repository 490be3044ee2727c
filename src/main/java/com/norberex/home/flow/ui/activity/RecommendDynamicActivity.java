/*
 * Shows a titled recommendation screen that hosts one routed focus-flow fragment. initData runs
 * ARouter injection to fill contentId from the launch intent. It then builds the fragment with
 * that id and adds it into the binding's parent container. onDestroy tears down the fragment's
 * view and drops the reference.
 */
package com.norberex.home.flow.ui.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.base.ui.BaseUIActivity;

import app.home.binding.ActivityRecommendDynamicFlowBinding;

@Route(path = "/home/RecommendDynamicActivity")
public class RecommendDynamicActivity extends BaseUIActivity<ActivityRecommendDynamicFlowBinding> {

    @Autowired(name = "key_content_id")
    public String contentId;

    public Fragment focusFragment;

    @Override
    public ActivityRecommendDynamicFlowBinding getViewBinding() {
        return ActivityRecommendDynamicFlowBinding.inflate(getLayoutInflater());
    }


    @Override
    public void initData() {
        super.initData();

        // Injection has to come before showFocusFlowFragment, or contentId would still be null
        // when it is handed to the fragment.
        ARouter.getInstance().inject(this);

        showFocusFlowFragment();
    }

    public final void showFocusFlowFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        focusFragment = (Fragment) ARouter.getInstance().build("/home/FocusFlowFragment")
                .withString("key_cateId_id", contentId)
                .withInt("key_focus_from", 3)
                .navigation();
        // commitNowAllowingStateLoss runs the transaction synchronously and skips the saved-state
        // check, so the fragment is attached before initData returns.
        ft.add(viewBinding.parent.getId(), focusFragment)
                .show(focusFragment)
                .commitNowAllowingStateLoss();
    }


    @Override
    public void initView() {
        super.initView();

        setTopTitle("推荐");


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (focusFragment != null) {
            focusFragment.onDestroyView();
            focusFragment = null;
        }
    }

}
