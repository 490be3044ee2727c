/*
 * Shows a single-button screen, reached through its router path, telling the user the limit of
 * five drafts has been reached. initData fills in the button label and the message, initListener
 * closes the screen on a button tap, and the toolbar is hidden. On Android 8.0 and 8.1 the
 * requested orientation is reset after super.onCreate.
 */
package com.norberex.common.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.common.base.ui.BaseUIActivity;

import app.binding.dialog.DialogOneOptionBinding;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Route(path = "/common/DraftDialogActivity")
public class DraftDialogActivity extends BaseUIActivity<DialogOneOptionBinding> {
    @Override
    public DialogOneOptionBinding getViewBinding() {
        return DialogOneOptionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
        // The button only closes the screen; nothing is deleted here.
        viewBinding.optionButton.setText("删除");
        viewBinding.contentText.setText("你的草稿已达到5个，无法再保存草稿");
    }

    @Override
    public void initListener() {
        super.initListener();
        // throttleFirst keeps only the first tap in each one-second window, so rapid repeat taps
        // produce a single finish call.
        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.optionButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setToolbarVisible(View.GONE);
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            //8.0 和 8.1 上不指定屏幕方向
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
