/*
 * Confirmation screen shown before leaving for another app. initView sets the title, the message
 * and both button labels, and the two buttons share onClick. Only the right-hand open button, and
 * only with a non-empty path, launches anything; every click finishes the screen.
 */
package com.norberex.login.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.common.base.ui.BaseUIActivity;

import app.login.binding.ActivityWakeThirdAppBinding;

/**
 * Asks before leaving for another app: key_login_path is the link that opens it.
 */
@Route(path = "/login/WakeThirdAppActivity")
public class WakeThirdAppActivity extends BaseUIActivity<ActivityWakeThirdAppBinding> implements View.OnClickListener {
    @Autowired(name = "key_login_path")
    public String path;

    @Override
    public ActivityWakeThirdAppBinding getViewBinding() {
        return ActivityWakeThirdAppBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarVisible(View.GONE);
        viewBinding.tvTwoOptionTip.setText("提示");
        viewBinding.tvTwoOptionContent.setText("即将离开本应用，打开第三方应用");
        viewBinding.btnTwoOptionLeft.setText("取消");
        viewBinding.btnTwoOptionRight.setText("打开");
    }

    @Override
    public void initListener() {
        super.initListener();
        viewBinding.btnTwoOptionLeft.setOnClickListener(this);
        viewBinding.btnTwoOptionRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other click, or an empty or missing path, falls through to finish without opening
        // anything.
        if (v == viewBinding.btnTwoOptionRight && !TextUtils.isEmpty(path)) {
            try {
                // ACTION_VIEW lets the system pick the app that handles the link, and NEW_TASK
                // starts it in its own task. When no app handles the link,
                // ActivityNotFoundException is thrown and shown as a toast.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(path)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (ActivityNotFoundException e) {
                ToastUtils.showShort("未安装该应用");
            }
        }
        finish();
    }
}
