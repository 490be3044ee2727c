/*
 * Hosts the liked-content list in a frame of the personal center. initView sets the title and
 * color, then asks ARouter for the /my/LikeContentFragment route. It passes a from-type of 2 and
 * the current user's uid, and places the result in the fm_like container. getLayoutId supplies the
 * layout that holds that container.
 */
package com.norberex.my.activity;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.common.base.ui.BaseUIActivity;
import com.norberex.my.R;

/**
 * 个人中心-> 我的喜欢
 */
public class MyLikeActivity extends BaseUIActivity {
    FrameLayout fm_like;

    @Override
    protected void initView() {
        super.initView();
        setTopTitle("我的喜欢");
        setTopTitleColor(ApplicationContext.getColor(R.color.c1));
        fm_like = (FrameLayout) findViewById(R.id.fm_like);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The route result is cast to Fragment, so the route must resolve to a Fragment. The uid
        // stored under user_uid must be a decimal integer, or Integer.parseInt throws a
        // NumberFormatException before the transaction commits.
        ft.replace(R.id.fm_like,(Fragment) ARouter.getInstance().build("/my/LikeContentFragment")
                .withInt("key_from_type",2)
                .withInt("key_person_uid",Integer.parseInt( DataSaveUtils.getInstance().decodeString("user_uid","")))
                .navigation());
        // Commits even if the activity state has already been saved. The replacement can then be
        // lost on a restore.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_activity_like;
    }
}
