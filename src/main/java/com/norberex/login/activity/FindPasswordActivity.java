/*
 * Lets the user ask for a password-reset code by phone number or by email, then moves on to the
 * reset page with the account, the code and the find type. findType decides which rows
 * showFindType shows and which field getAccount reads, so both follow the same value. Tapping send
 * starts a 60-second countdown at once. onCaptchaSent undoes the countdown when the presenter
 * reports a failed send, and onDestroy cancels it.
 */
package com.norberex.login.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.widget.country.view.MyCountryListDialog;
import com.norberex.login.presenter.FindPasswordPresenter;

import app.click.DebounceClickListener;
import app.common.util.AccountValidator;
import app.login.binding.FindPasswordBinding;
import app.login.callback.LoadingCallback;

/**
 * 找回密码: sends a verification code to the phone ("phone") or the mailbox ("email"), then hands
 * the account and the code on to the reset page.
 */
@Route(path = "/login/findPasswordActivity")
public class FindPasswordActivity extends BaseBindingActivity<FindPasswordBinding, LoadingCallback, FindPasswordPresenter> implements LoadingCallback, View.OnClickListener {
    /**
     * Injected from key_login_find_type; initView turns a null or empty value into "phone".
     */
    @Autowired(name = "key_login_find_type")
    public String findType;

    /**
     * The send button waits 60 s before a code can be asked for again.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 300) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The second shown is millisUntilFinished / 1000 truncated, so 59700 ms shows 59; the
            // 300 ms tick keeps the shown second close to the real one.
            viewBinding.getCodeText.setText(String.format("重新获取 %s s", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            viewBinding.getCodeText.setText("获取验证码");
            // Re-enables the send button that onClick disabled; onCaptchaSent calls this directly
            // to do the same early.
            viewBinding.getCodeText.setClickable(true);
        }
    };

    @Override
    public FindPasswordBinding getViewBinding() {
        return FindPasswordBinding.inflate(getLayoutInflater());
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
        viewBinding.statusBar.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(this);
        viewBinding.imgBg.startScroll();
        showFindType(TextUtils.isEmpty(findType) ? "phone" : findType);
    }

    /**
     * Phone shows the area code and number row, email the mailbox row.
     */
    public final void showFindType(String type) {
        // Any type other than "phone" gets the email layout, and the value is stored here so
        // getAccount reads the field that is visible.
        findType = type;
        boolean phone = TextUtils.equals("phone", type);
        viewBinding.findText.setText(phone ? "手机号找回密码" : "邮箱找回密码");
        viewBinding.phoneLayout.setVisibility(phone ? View.VISIBLE : View.GONE);
        // noPhoneLayout is the tap target that switches to email and is shown only in phone mode,
        // so on this screen switching only goes from phone to email.
        viewBinding.noPhoneLayout.setVisibility(phone ? View.VISIBLE : View.GONE);
        viewBinding.emailEdit.setVisibility(phone ? View.GONE : View.VISIBLE);
        viewBinding.emailLine.setVisibility(phone ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Every clickable view passes through DebounceClickListener into onClick, which tells the
        // views apart by identity.
        viewBinding.closeImage.setOnClickListener(new DebounceClickListener(this));
        viewBinding.countryCode.setOnClickListener(new DebounceClickListener(this));
        viewBinding.getCodeText.setOnClickListener(new DebounceClickListener(this));
        viewBinding.nextButton.setOnClickListener(new DebounceClickListener(this));
        viewBinding.noPhoneLayout.setOnClickListener(new DebounceClickListener(this));
    }

    public final String getAccount() {
        if (TextUtils.equals("phone", findType)) {
            return viewBinding.phoneEdit.getText().toString().trim();
        }
        return viewBinding.emailEdit.getText().toString().trim();
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive without a binding are dropped.
        if (viewBinding == null) {
            return;
        }
        if (v == viewBinding.closeImage) {
            finish();
        } else if (v == viewBinding.noPhoneLayout) {
            showFindType("email");
        } else if (v == viewBinding.countryCode) {
            new MyCountryListDialog(this, new MyCountryListDialog.CountrySelectListener() {
                @Override
                public void listener(String code) {
                    viewBinding.countryCode.setText(code);
                }
            }).show();
        } else if (v == viewBinding.getCodeText) {
            String account = getAccount();
            if (TextUtils.equals("phone", findType)) {
                if (!AccountValidator.isValidPhone(account)) {
                    ToastUtils.showShort("请输入正确的手机号码！");
                    return;
                }
                // The country code is sent with its plus sign removed, so "+86" becomes "86".
                getPresenter().sendCaptcha(account, viewBinding.countryCode.getText().toString().replace("+", ""));
            } else {
                // An email address is only checked for being non-empty and containing "@".
                if (TextUtils.isEmpty(account) || !account.contains("@")) {
                    ToastUtils.showShort("请输入正确的邮箱");
                    return;
                }
                getPresenter().sendEmailCaptcha(account);
            }
            // The button is disabled and the timer started as soon as the request is made, before
            // any answer comes back.
            viewBinding.getCodeText.setClickable(false);
            countDownTimer.start();
        } else if (v == viewBinding.nextButton) {
            String code = viewBinding.codeEdit.getText().toString().trim();
            // Only emptiness is checked here.
            if (TextUtils.isEmpty(getAccount()) || TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入帐号和验证码");
                return;
            }
            // The code is checked by the server together with the new password on the next page.
            ARouter.getInstance().build("/login/resetPasswordActivity")
                    .withString("key_login_reset_account", getAccount())
                    .withString("key_login_reset_code", code)
                    .withString("key_login_reset_type", findType)
                    .navigation(this);
            // Finishing means back from the reset page does not return to this screen.
            finish();
        }
    }

    @Override
    public void onCaptchaSent(boolean success) {
        // A refused send lets the user ask again at once.
        if (!success) {
            // cancel does not run onFinish, so it is called by hand to restore the button text and
            // clickability.
            countDownTimer.cancel();
            countDownTimer.onFinish();
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from touching the binding after the activity is gone.
        countDownTimer.cancel();
    }
}
