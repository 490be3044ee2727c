/*
 * Hosts an ActiveHeaderFlowFragment under the title set in initView. initView injects the routed
 * extras, builds the fragment through the router with the topic id, the content count and fixed
 * type values, then adds or shows it in the container in one transaction.
 */
package com.norberex.circle.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.circle.fragment.ActiveHeaderFlowFragment;
import com.norberex.common.base.ui.BaseUIActivity;

import app.circle.binding.TrialFlowActivityBinding;

@Route(path = "/circle/TrialFlowActivity")
public class TrialFlowActivity extends BaseUIActivity<TrialFlowActivityBinding> {
    // 话题ID
    @Autowired(name = "topic_detail_id")
    public String topicDetailId;
    // 所有内容数字
    @Autowired(name = "all_content_count")
    public String allContentCount;
    public ActiveHeaderFlowFragment headerFlowFragment;

    @Override
    public TrialFlowActivityBinding getViewBinding() {
        return TrialFlowActivityBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();
        // Injection fills topicDetailId and allContentCount, so it has to come before the build
        // call below that passes them on.
        ARouter.getInstance().inject(this);
        setTopTitle("往期众测报告");
        // The topic id goes under key_cateId_id and the count string is passed through unchanged.
        // The ints 12, 2 and 11 are fixed for this screen.
        headerFlowFragment = (ActiveHeaderFlowFragment) ARouter.getInstance().build("/circle/ActiveHeaderFlowFragment")
                .withString("key_cateId_id", topicDetailId)
                .withInt("key_type", 12)
                .withInt("topic_detail_type", 2)
                .withInt("key_focus_from", 11)
                .withString("all_content_count", allContentCount)
                .navigation();
        // Any exception while showing or adding the fragment is printed and swallowed, which
        // leaves the container empty instead of crashing the screen.
        try {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = supportFragmentManager.beginTransaction();
            if (headerFlowFragment.isAdded()) {
                transaction.show(headerFlowFragment);
            } else {
                transaction.remove(headerFlowFragment);
                transaction.add(viewBinding.container.getId(), headerFlowFragment);
            }
            transaction.commitNowAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
