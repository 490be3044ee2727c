/*
 * Login screen that shows one of two things: the account stored from the last login, or a form
 * with three tabs (phone and SMS code, phone and password, email and password). Every button goes
 * to onClick, which validates the input and calls PhoneLoginPresenter; the presenter answers
 * through onVisitor. onVisitor stores the account, then either posts the close event or opens the
 * interest picker. onEvent finishes the screen and forwards to navigationPath with
 * navigationBundle. Third-party logins start LoadingActivity, and the one-tap phone route passes
 * the same path and bundle to LoginActivity. The tabs switch loginMode, and form holds the rows
 * they show.
 */
package com.norberex.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.norberex.basebean.VisitorData;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.widget.country.view.MyCountryListDialog;
import com.norberex.constant.app.EventType;
import com.norberex.login.R;
import com.norberex.login.presenter.PhoneLoginPresenter;
import com.norberex.constant.app.ContentValue;

import app.click.DebounceClickListener;
import app.common.util.AccountValidator;
import app.common.util.WorksDraftManager;
import app.context.AppContext;
import app.core.base.cache.CacheManager;
import app.login.binding.ActivityPhoneLoginBinding;
import app.login.binding.LoginFormBinding;
import app.login.callback.VisitorDataCallback;
import app.user.session.UserManager;
import app.util.holder.ValueHolder;
import login.agreement.AgreementSpan;
import login.dialog.FindPasswordDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 手机号登录: by SMS code, by phone or email and password, as the account that logged in last, or
 * through a third-party account.
 */
@Route(path = "/login/phoneLogin1Activity")
public class PhoneLoginActivity extends BaseBindingActivity<ActivityPhoneLoginBinding, VisitorDataCallback, PhoneLoginPresenter> implements VisitorDataCallback, View.OnClickListener {
    @Autowired(name = "key_login_find_type")
    public int findType;
    /**
     * Only the value 1 shows the one-tap phone entry on the last-login panel.
     */
    @Autowired(name = "key_login_has_jiguang")
    public int hasJiguang;
    /**
     * Route opened after a successful login; when it is empty or null the screen just closes.
     */
    @Autowired(name = "key_navigation_path")
    public String navigationPath;
    /**
     * Extras passed on with navigationPath, both to the route opened after login and to
     * LoginActivity.
     */
    @Autowired(name = "key_navigation_bundle")
    public Bundle navigationBundle;

    /**
     * 0 验证码登录, 1 密码登录, 2 邮箱登录
     */
    public int loginMode = 0;
    /**
     * The included login form; it is null until initView assigns it, and the timer, tab handlers
     * and click branches all read it.
     */
    public LoginFormBinding form;

    /**
     * Sixty-second cooldown for the get-code button, ticking every 300 ms. The label shows whole
     * seconds left, e.g. 59700 ms left gives "重新获取 59 s". onClick makes the button unclickable,
     * and only onFinish makes it clickable again.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 300) {
        @Override
        public void onTick(long millisUntilFinished) {
            form.getCodeTv.setText(String.format("重新获取 %s s", millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            form.getCodeTv.setText("获取验证码");
            form.getCodeTv.setClickable(true);
        }
    };

    @Override
    public ActivityPhoneLoginBinding getViewBinding() {
        return ActivityPhoneLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    public PhoneLoginPresenter createPresenter() {
        return new PhoneLoginPresenter();
    }

    /**
     * The view that the presenter calls back is this activity itself.
     */
    @Override
    public VisitorDataCallback getView() {
        return getPhoneLoginView();
    }

    public VisitorDataCallback getPhoneLoginView() {
        return this;
    }

    @Override
    public boolean isEventBusEnable() {
        return true;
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
        // form must be set here, before showLoginMode and the agreement setup below touch its
        // rows.
        form = viewBinding.includeCodeLogin;
        viewBinding.imgBg.startScroll();

        // Tabs are added in the order of the loginMode values, so a tab's position is the mode: 0
        // code, 1 password, 2 email.
        form.tabLayout.addTab(form.tabLayout.newTab().setText("验证码登录"));
        form.tabLayout.addTab(form.tabLayout.newTab().setText("密码登录"));
        form.tabLayout.addTab(form.tabLayout.newTab().setText("邮箱登录"));
        // Sets the rows for the first tab directly, because the tab listener is only attached in
        // initListener.
        showLoginMode(0);

        // Both agreement lines use the same text. LinkMovementMethod passes taps on the TextView
        // on to the spans in its text.
        form.agreementTv.setText(agreementText());
        form.agreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        viewBinding.lastAgreementTv.setText(agreementText());
        viewBinding.lastAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());

        viewBinding.includeLastLogin.jiguangLogin.setVisibility(hasJiguang == 1 ? View.VISIBLE : View.GONE);
        // An account that logged in before (not a visitor) is offered again.
        VisitorData last = UserManager.getInstance().getUserInfo();
        // 0, the default, means no login type is stored; PhoneLoginPresenter writes 1 after each
        // successful login.
        int loginType = SpUtils.getInstance().getInt("user_login_type", 0);
        // Visitor accounts, marked by is_visitor "Y", always get the form, as does a missing user
        // or a stored type of 0.
        if (last != null && loginType != 0 && !TextUtils.equals("Y", last.getIs_visitor())) {
            showLastLogin(last, loginType);
        } else {
            showForm();
        }
    }

    /**
     * Marks both document titles, with end offsets exclusive: 8 to 14 covers 《用户协议》 and 15 to 21
     * covers 《隐私政策》. Each title gets an AgreementSpan (1 or 2) plus color c11. The offsets depend
     * on the exact sentence, so any change to its wording means counting them again.
     */
    public final SpannableString agreementText() {
        SpannableString agreementSpan = new SpannableString("登录即同意并接受《用户协议》和《隐私政策》");
        agreementSpan.setSpan(new AgreementSpan(this, 1), 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementSpan.setSpan(new AgreementSpan(this, 2), 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementSpan.setSpan(new ForegroundColorSpan(AppContext.getColor(R.color.c11)), 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementSpan.setSpan(new ForegroundColorSpan(AppContext.getColor(R.color.c11)), 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return agreementSpan;
    }

    /**
     * Puts the last-login panel and its own agreement checkbox in place of the form and the
     * third-party row. thirdLogin later checks which panel is visible to decide which checkbox to
     * require.
     */
    public final void showLastLogin(VisitorData last, int loginType) {
        viewBinding.includeLastLogin.getRoot().setVisibility(View.VISIBLE);
        viewBinding.lastAgreementLl.setVisibility(View.VISIBLE);
        form.getRoot().setVisibility(View.GONE);
        viewBinding.includeThirdLogin.getRoot().setVisibility(View.GONE);
        viewBinding.includeLastLogin.nikeName.setText(last.getNickname());
        ImageLoaderHelper.loadUrl(last.getProfile_image(), viewBinding.includeLastLogin.coverImg);
        // A WeChat account logs in through WeChat again, a local one with its stored token.
        viewBinding.includeLastLogin.lastWechat.setVisibility(loginType == 2 ? View.VISIBLE : View.GONE);
        // A loginType other than 1 or 2 leaves the panel with neither login button.
        viewBinding.includeLastLogin.lastLoginBtn.setVisibility(loginType == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Reverse of showLastLogin. The other-login button also calls it, so the user can swap the
     * panel for the form at any time.
     */
    public final void showForm() {
        viewBinding.includeLastLogin.getRoot().setVisibility(View.GONE);
        viewBinding.lastAgreementLl.setVisibility(View.GONE);
        form.getRoot().setVisibility(View.VISIBLE);
        viewBinding.includeThirdLogin.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Shows the rows of one way of logging in; the forgotten-password entry goes with the password
     * ways.
     */
    public final void showLoginMode(int mode) {
        // Stores the mode that login() branches on; e.g. mode 1 shows the phone and password rows
        // and hides the code and email rows.
        loginMode = mode;
        form.phoneL.setVisibility(mode == 2 ? View.GONE : View.VISIBLE);
        form.phoneLine.setVisibility(mode == 2 ? View.GONE : View.VISIBLE);
        form.codeL.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        form.codeLine.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        form.passwordL.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
        form.passwordLine.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
        form.emailEt.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        form.emailLine.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        // The label is set again on each switch. The entry stays hidden in code login, which uses
        // no password.
        viewBinding.changeTv.setText("忘记密码");
        viewBinding.changeTv.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each button goes through DebounceClickListener to this onClick, which tells the buttons
        // apart by identity.
        viewBinding.back.setOnClickListener(new DebounceClickListener(this));
        viewBinding.changeTv.setOnClickListener(new DebounceClickListener(this));
        form.countryCode.setOnClickListener(new DebounceClickListener(this));
        form.getCodeTv.setOnClickListener(new DebounceClickListener(this));
        form.codeLoginBtn.setOnClickListener(new DebounceClickListener(this));
        form.wechatLoginBtn.setOnClickListener(new DebounceClickListener(this));
        viewBinding.includeLastLogin.lastLoginBtn.setOnClickListener(new DebounceClickListener(this));
        viewBinding.includeLastLogin.lastWechat.setOnClickListener(new DebounceClickListener(this));
        viewBinding.includeLastLogin.otherLoginBtn.setOnClickListener(new DebounceClickListener(this));
        viewBinding.includeLastLogin.jiguangLogin.setOnClickListener(new DebounceClickListener(this));
        viewBinding.includeThirdLogin.wechatLin.setOnClickListener(new DebounceClickListener(this));
        viewBinding.includeThirdLogin.weiboLin.setOnClickListener(new DebounceClickListener(this));
        viewBinding.includeThirdLogin.qqLin.setOnClickListener(new DebounceClickListener(this));
        viewBinding.includeThirdLogin.phoneLin.setOnClickListener(new DebounceClickListener(this));
        // Changing tabs changes both the visible rows and the branch that login() takes;
        // reselecting a tab does nothing.
        form.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showLoginMode(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        form.eyeCb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                form.passwordEt.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            }
        });
    }

    public final String getPhone() {
        // Trimmed, so the same value is validated and sent, free of surrounding spaces.
        return form.phoneEt.getText().toString().trim();
    }

    public final String getAreaCode() {
        // Removes the plus sign, e.g. "+86" becomes "86", which the presenter then parses as an
        // int.
        return form.countryCode.getText().toString().replace("+", "");
    }

    @Override
    public void onClick(View v) {
        // Returns early when there is no binding, since every branch below reads views from it.
        if (viewBinding == null) {
            return;
        }
        if (v == viewBinding.back) {
            finish();
        } else if (v == viewBinding.changeTv) {
            new FindPasswordDialog(this).showAtLocation(Gravity.BOTTOM, 0, 0);
        } else if (v == form.countryCode) {
            new MyCountryListDialog(this, new MyCountryListDialog.CountrySelectListener() {
                @Override
                public void listener(String code) {
                    form.countryCode.setText(code);
                }
            }).show();
        } else if (v == form.getCodeTv) {
            // The phone is checked before the button is locked, so an invalid number leaves the
            // button clickable and the timer idle.
            if (!AccountValidator.isValidPhone(getPhone())) {
                ToastUtils.showShort("请输入正确的手机号码！");
                return;
            }
            // The button is locked and the timer started before the request is sent, and neither
            // waits for its result; only onFinish unlocks the button.
            form.getCodeTv.setClickable(false);
            countDownTimer.start();
            getPresenter().sendSmsCode(getPhone(), getAreaCode());
        } else if (v == form.codeLoginBtn) {
            // Form login requires the form's agreement checkbox; the last-login button below
            // checks the panel's own checkbox instead.
            if (!form.agreementCb.isChecked()) {
                ToastUtils.showShort("请先勾选,阅读并同意相关协议");
                return;
            }
            login();
        } else if (v == viewBinding.includeLastLogin.lastLoginBtn) {
            if (!viewBinding.lastAgreementCb.isChecked()) {
                ToastUtils.showShort("请先勾选,阅读并同意相关协议");
                return;
            }
            // Logs in again with the token and uid held by UserManager, not with anything typed.
            getPresenter().loginByLastAccount(UserManager.getInstance().getToken(), UserManager.getInstance().getUid());
        } else if (v == viewBinding.includeLastLogin.otherLoginBtn) {
            showForm();
        } else if (v == viewBinding.includeLastLogin.jiguangLogin || v == viewBinding.includeThirdLogin.phoneLin) {
            // 本机号码一键登录
            finish();
            // Passes LoginActivity find type 1 together with this screen's navigationPath and
            // navigationBundle, so that screen gets the same target for after login.
            ARouter.getInstance().build("/login/LoginActivity")
                    .withInt("key_login_find_type", 1)
                    .withString("key_navigation_path", navigationPath)
                    .withBundle("key_navigation_bundle", navigationBundle)
                    .navigation();
        } else if (v == form.wechatLoginBtn || v == viewBinding.includeLastLogin.lastWechat || v == viewBinding.includeThirdLogin.wechatLin) {
            // All three third-party buttons funnel into thirdLogin, each with its platform tag.
            thirdLogin(ContentValue.VALUE_TAG_THIRD_WEIXIN);
        } else if (v == viewBinding.includeThirdLogin.weiboLin) {
            thirdLogin(ContentValue.VALUE_TAG_THIRD_WEIBO);
        } else if (v == viewBinding.includeThirdLogin.qqLin) {
            thirdLogin(ContentValue.VALUE_TAG_THIRD_QQ);
        }
    }

    /**
     * Checks the fields of the current loginMode, then calls the matching presenter method; the
     * result comes back through onVisitor. The password is read untrimmed, while phone, code and
     * email are trimmed. Any mode other than 0 or 1 takes the email branch.
     */
    public final void login() {
        String password = form.passwordEt.getText().toString();
        if (loginMode == 0) {
            String code = form.codeEt.getText().toString().trim();
            // Needs both a valid phone and a non-empty code; one toast covers either gap.
            if (!AccountValidator.isValidPhone(getPhone()) || TextUtils.isEmpty(code)) {
                ToastUtils.showShort("请输入手机号和验证码");
                return;
            }
            getPresenter().loginBySms(getPhone(), getAreaCode(), code);
        } else if (loginMode == 1) {
            if (!AccountValidator.isValidPhone(getPhone()) || TextUtils.isEmpty(password)) {
                ToastUtils.showShort("请输入手机号和密码");
                return;
            }
            getPresenter().loginByPassword(getPhone(), getAreaCode(), password);
        } else {
            String email = form.emailEt.getText().toString().trim();
            // The email only has to be non-empty here; it is not checked the way the phone is.
            if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
                ToastUtils.showShort("请输入邮箱和密码");
                return;
            }
            getPresenter().loginByEmail(email, password);
        }
    }

    /**
     * The third-party sign-in and its phone binding run in LoadingActivity.
     */
    public final void thirdLogin(String type) {
        // Uses the checkbox of whichever panel is visible: the last-login checkbox while that
        // panel shows, otherwise the form's.
        if (viewBinding.includeLastLogin.getRoot().getVisibility() == View.VISIBLE ? !viewBinding.lastAgreementCb.isChecked() : !form.agreementCb.isChecked()) {
            ToastUtils.showShort("请先勾选,阅读并同意相关协议");
            return;
        }
        // The platform tag travels in the "type" extra; this screen does nothing more for that
        // login.
        startActivity(new Intent(this, LoadingActivity.class).putExtra("type", type));
    }

    @Override
    public void onVisitor(VisitorData rxBean) {
        // Compares with the user held before this login, so drafts are kept when the same account
        // logs in again and cleared when another one does.
        if (!TextUtils.equals(UserManager.getInstance().getUid(), rxBean.getUid())) {
            WorksDraftManager.getInstance().clearDrafts();//清除用户草稿信息
        }
        SpUtils.getInstance().put("is_login", 1);
        // The user is written to both the in-memory cache and SpUtils under the same key, with
        // each field also saved under its own key.
        CacheManager.getInstance().put("key_preferences_user_info", rxBean);
        SpUtils.getInstance().put("key_preferences_user_info", rxBean);// 保存用户信息

        SpUtils.getInstance().put("accesstoken", rxBean.getToken());
        SpUtils.getInstance().put("user_nike_name", rxBean.getNickname());
        SpUtils.getInstance().put("user_mobile", rxBean.getMobile());
        SpUtils.getInstance().put("user_id", rxBean.getId());
        SpUtils.getInstance().put("user_uid", rxBean.getUid());
        SpUtils.getInstance().put("user_profile_image", rxBean.getProfile_image());
        SpUtils.getInstance().put("user_cover_image", rxBean.getCover_image());
        // From here on, later Retrofit requests carry the new token in the accesstoken header.
        RetrofitManager.getInstance().addHeader("accesstoken", rxBean.getToken());
        ToastUtils.showShort("登录成功！");
        // Interests already chosen close the login pages; a new account chooses them first.
        if (rxBean.getIs_choose() != null && !rxBean.getIs_choose().equals("0")) {
            SpUtils.getInstance().put("user_choose_interested", 2);
            EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_LOGIN_CLOSE_STATUS));
        } else {
            ARouter.getInstance().build("/login/interestedChooseActivity").navigation(this);
        }
    }

    /**
     * Runs for every ValueHolder posted on the event bus, including the one posted by onVisitor;
     * events of other types are ignored.
     */
    @Subscribe
    public void onEvent(ValueHolder data) {
        // Type 34: login finished, go on to the page that asked for it.
        if (data.getType() == EventType.TYPE_LOGIN_CLOSE_STATUS) {
            // The screen finishes before it navigates, so the login screen does not stay under the
            // target page. Nothing opens when navigationPath is empty or null.
            finish();
            if (!TextUtils.isEmpty(navigationPath)) {
                ARouter.getInstance().build(navigationPath).with(navigationBundle).navigation();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so onTick and onFinish no longer touch the form after the screen is
        // gone.
        countDownTimer.cancel();
    }
}
