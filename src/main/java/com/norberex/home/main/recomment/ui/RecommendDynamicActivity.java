/*
 * Hosts one content-flow fragment under a fixed title. When data init runs, ARouter first fills
 * cid from the Intent. The fragment is then fetched from an ARouter path with that id and a source
 * value of 3, and attached to the layout's container.
 */
package com.norberex.home.main.recomment.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.base.ui.BaseUIActivity;
import com.norberex.home.R;

/**
 * @desc : 推荐动态页
 */
public class RecommendDynamicActivity extends BaseUIActivity {
    /**
     * Filled by ARouter injection in initData and read only after that, when the fragment is
     * built.
     */
    public String cid;
    /*碎片*/
    private Fragment fragment;

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_recommend_dynamic_flow;
    }


    @Override
    protected void initView() {
        super.initView();
        setTopTitle("推荐");
    }

    private void initFragment() {
        //开始事务处理
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // ARouter returns the fragment instance for this path, with cid passed as the category id
        // and 3 as the source value.
        fragment = (Fragment) ARouter.getInstance().build("/home/FocusFlowFragment")
                .withString("key_cateId_id", cid)
                .withInt("key_focus_from", 3)
                .navigation();
        // commitAllowingStateLoss lets the add go through even if state has already been saved.
        transaction.add(R.id.fl_recommend_flow_content_layout, fragment)
                .show(fragment)
                .commitAllowingStateLoss();
    }

    @Override
    protected void initData() {
        super.initData();
        // Injection must come before initFragment, or cid is still null when it is passed to the
        // fragment.
        ARouter.getInstance().inject(this);
        initFragment();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the field drops this activity's reference to the fragment.
        if (fragment != null) {
            fragment.onDestroyView();
            fragment = null;
        }
    }
}
