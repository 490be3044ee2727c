/*
 * Shows as a switch whether system notifications are enabled for the app, and sends taps to the
 * system notification settings. No setting is stored here: refreshPushSwitch reads
 * NotificationUtils.isNotificationEnabled in initView and again in onResume, so a change made in
 * system settings shows when the user returns.
 */
package com.norberex.my.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.common.base.ui.BaseUIActivity;

import app.common.util.NotificationUtils;
import app.my.binding.PushSettingBinding;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Route(path = "/my/PushSettingActivity")
public class PushSettingActivity extends BaseUIActivity<PushSettingBinding> {


    @Override
    public PushSettingBinding getViewBinding() {
        return PushSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTopTitle("个性化通知推送");
    }

    @Override
    public void initView() {
        super.initView();
        refreshPushSwitch();
    }

    @Override
    public void initListener() {
        super.initListener();
        RxView.clicks(viewBinding.addBlackCase)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The click only opens the system page; the switch is brought back in line
                        // with the real state by refreshPushSwitch on resume.
                        NotificationUtils.openNotificationSetting(activity);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshPushSwitch();
    }

    /**
     * 刷新开关 检查是否打开个性化通知
     */
    public final void refreshPushSwitch() {
        //检查是否打开个性化通知
        try {
            // If the check throws, the exception is only printed and the switch keeps its previous
            // state.
            if (NotificationUtils.isNotificationEnabled(activity)) {
                viewBinding.addBlackCase.setChecked(true);
            } else {
                viewBinding.addBlackCase.setChecked(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
