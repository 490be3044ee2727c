/*
 * Screen where the new password is entered twice and then sent for reset. The routed resetType
 * chooses the request: "email" sends only the password and code to checkEmailPassword. Any other
 * value, null included, sends account, code and password to checkPhonePassword. The presenter
 * reports back through LoadingCallback, and onComplete confirms and closes the screen.
 */
package com.norberex.login.activity;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.login.presenter.FindPasswordPresenter;

import app.click.DebounceClickListener;
import app.login.binding.ActivityResetPasswordBinding;
import app.login.callback.LoadingCallback;

/**
 * 重置密码: the new password, typed twice, is sent with the account and the code from the find
 * password page.
 */
@Route(path = "/login/resetPasswordActivity")
public class ResetPasswordActivity extends BaseBindingActivity<ActivityResetPasswordBinding, LoadingCallback, FindPasswordPresenter> implements LoadingCallback, View.OnClickListener {
    @Autowired(name = "key_login_reset_account")
    public String account;
    @Autowired(name = "key_login_reset_code")
    public String code;
    @Autowired(name = "key_login_reset_type")
    public String resetType;

    @Override
    public ActivityResetPasswordBinding getViewBinding() {
        return ActivityResetPasswordBinding.inflate(getLayoutInflater());
    }

    @Override
    public FindPasswordPresenter createPresenter() {
        return new FindPasswordPresenter();
    }

    @Override
    public LoadingCallback getView() {
        return getLoadingView();
    }

    public LoadingCallback getLoadingView() {
        return this;
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarVisible(View.GONE);
        translucentNavigation();
        // Sizes the spacer to the status bar height so the content starts below the status bar.
        viewBinding.statusBar.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        viewBinding.imgBg.startScroll();
    }

    @Override
    public void initListener() {
        super.initListener();
        viewBinding.back.setOnClickListener(new DebounceClickListener(this));
        viewBinding.next.setOnClickListener(new DebounceClickListener(this));
    }

    @Override
    public void onClick(View v) {
        if (viewBinding == null) {
            return;
        }
        if (v == viewBinding.back) {
            finish();
        } else if (v == viewBinding.next) {
            // Read untrimmed, so a trailing space in only one of the two fields counts as a
            // mismatch, e.g. "abc1" against "abc1 ".
            String password = viewBinding.pwdEt.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort("请输入新密码");
                return;
            }
            if (!TextUtils.equals(password, viewBinding.pwdAgainEt.getText().toString())) {
                ToastUtils.showShort("两次输入的密码不一致");
                return;
            }
            // The comparison is case sensitive: only exactly "email" takes the email route.
            if (TextUtils.equals("email", resetType)) {
                getPresenter().checkEmailPassword(password, code);
            } else {
                getPresenter().checkPhonePassword(account, code, password);
            }
        }
    }

    @Override
    public void onComplete() {
        // Called by the presenter once the reset succeeds; the screen closes after the toast.
        ToastUtils.showShort("密码重置成功");
        finish();
    }

    @Override
    public void onCaptchaSent(boolean success) {
    }
}
