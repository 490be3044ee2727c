/*
 * Hosts the full topic list in a single frame. initView obtains a CircleAllFragment from the
 * router, passing source type 0 and circleDetailId, and attaches it to the frameLayout container.
 */
package com.norberex.circle.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.circle.fragment.CircleAllFragment;
import com.norberex.common.base.ui.BaseUIActivity;

import app.circle.binding.ActivityMycircleBinding;

@Route(path = "/circle/MyCircleActivity")
public class MyCircleActivity extends BaseUIActivity<ActivityMycircleBinding> {

    @Autowired(name = "circle_detail_id")
    public String circleDetailId;

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public ActivityMycircleBinding getViewBinding() {
        return ActivityMycircleBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("全部话题");
        // The router returns the instance as Object, so it is cast. circleDetailId may be null if
        // the launch carried no such extra.
        Fragment navigation = (CircleAllFragment) ARouter.getInstance().build("/circle/CircleAllFragment")
                .withInt("key_circle_from_type", 0)
                .withString("circle_detail_id", circleDetailId)
                .navigation();
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // A fragment that is already added is only made visible; otherwise it is placed into
        // frameLayout. Commits run at once and allow state loss, so they do not fail after the
        // activity state is saved.
        if (navigation.isAdded()) {
            transaction.show(navigation).commitNowAllowingStateLoss();
        } else {
            transaction.remove(navigation).commitNowAllowingStateLoss();
            transaction.add(viewBinding.frameLayout.getId(), navigation).commitNowAllowingStateLoss();
        }
    }
}
