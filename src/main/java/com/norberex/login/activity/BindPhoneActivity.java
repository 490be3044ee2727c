/*
 * Screen that attaches a phone number to a login. The user enters a phone and an SMS code and
 * accepts the agreement; the values are then merged into bindParams and passed to
 * BindPhonePresenter.bindPhone. Two text watchers copy the inputs into the phone and verifyCode
 * fields and refresh the submit button, which is clickable only when both are non-empty. When
 * phoneLogin is set, initView asks the verification SDK for a token, and the presenter turns it
 * into a number that showPhoneNumber displays masked. onVisitorInfo stores the returned session,
 * then either opens interest selection or posts TYPE_LOGIN_CLOSE_STATUS, which onEvent handles by
 * closing this screen.
 */
package com.norberex.login.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.norberex.basebean.VisitorData;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.dialog.CustomViewDialog;
import com.norberex.common.widget.country.view.MyCountryListDialog;
import com.norberex.common.widget.edit.ClearEditText;
import com.norberex.login.R;
import com.norberex.login.presenter.BindPhonePresenter;
import com.norberex.thirdlibs.ThirdManager;

import app.core.base.cache.CacheManager;
import app.click.DebounceClickListener;
import app.util.holder.ValueHolder;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.SpUtils;
import com.norberex.constant.app.EventType;
import com.norberex.constant.app.ContentValue;
import app.context.AppContext;
import app.user.session.UserManager;
import app.common.util.AccountValidator;
import app.common.util.WorksDraftManager;
import login.agreement.AgreementSpan;
import login.agreement.DialogResultCallback;
import app.login.binding.BindPhoneBinding;
import app.login.callback.VisitorCallback;
import skin.support.content.res.SkinCompatResources;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Route(path = "/login/bindPhoneActivity")
public class BindPhoneActivity extends BaseBindingActivity<BindPhoneBinding, VisitorCallback, BindPhonePresenter> implements VisitorCallback, View.OnClickListener {

    /**
     * Both start empty rather than null because updateSubmitButton calls isEmpty on them before
     * any text is typed.
     */
    public String verifyCode = "";
    public String phone = "";
    /**
     * Set by the generated injector from a serialized string extra, and left null if no
     * serialization service is found; initView swaps null for an empty map because onClick and
     * onVisitorInfo use it directly.
     */
    @Autowired(name = "key_login_bind_map")
    public Map<String, String> bindParams;
    @Autowired(name = "key_login_phone")
    public boolean phoneLogin;

    /**
     * Two-minute countdown (60 * 2 * 1000 = 120000 ms) that ticks every 300 ms, so several ticks
     * in a row show the same second. onClick disables the get-code text before start, and only
     * onFinish makes it clickable again.
     */
    public CountDownTimer countDownTimer = new CountDownTimer(60 * 2 * 1000, 300) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so for example 119700 ms remaining is shown as 119.
            long time = millisUntilFinished / 1000;
            viewBinding.getCodeText.setText(String.format("重新获取 %s s", time));
        }

        @Override
        public void onFinish() {
            viewBinding.getCodeText.setText("获取验证码");
            viewBinding.getCodeText.setClickable(true);
        }
    };
    public TextWatcher codeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // onTextChanged runs before afterTextChanged, so updateSubmitButton already sees the
            // new code.
            verifyCode = s.toString();

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButton();
        }
    };
    public TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The get-code text is visible only while the input passes
            // AccountValidator.isValidPhone; it hides again as soon as an edit makes the number
            // invalid.
            phone = s.toString();
            if (AccountValidator.isValidPhone(phone)) {
                viewBinding.getCodeText.setVisibility(View.VISIBLE);
            } else {
                viewBinding.getCodeText.setVisibility(View.GONE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButton();
        }
    };

    @Override
    public BindPhonePresenter createPresenter() {
        return new BindPhonePresenter();
    }

    @Override
    public VisitorCallback getView() {
        return asBindPhoneView();
    }

    @Override
    public BindPhoneBinding getViewBinding() {
        return BindPhoneBinding.inflate(getLayoutInflater());
    }

    /**
     * Each clickable view gets a DebounceClickListener that wraps this activity, so all four
     * clicks reach onClick, which tells them apart by view identity.
     */
    @Override
    public void initListener() {
        super.initListener();
        viewBinding.closeImage.setOnClickListener(new DebounceClickListener(this));
        viewBinding.countryCode.setOnClickListener(new DebounceClickListener(this));
        viewBinding.getCodeText.setOnClickListener(new DebounceClickListener(this));
        viewBinding.codeLoginButton.setOnClickListener(new DebounceClickListener(this));
        viewBinding.codeEdit.addTextChangedListener(codeWatcher);
        viewBinding.phoneEdit.addTextChangedListener(phoneWatcher);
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
        // Guarantees a non-null map before any click or login result can write to it.
        if (bindParams == null) {
            bindParams = new HashMap<>();
        }
        getRootView().setBackgroundResource(R.color.login_translucent);
        setToolbarVisible(View.GONE);
        translucentNavigation();
        // Sizes the placeholder view to the status bar height, because the toolbar is hidden and
        // the background sits under the system bars.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, StatusBarUtils.getStatusBarHeight(this));
        viewBinding.statusBar.setLayoutParams(layoutParams);

        SpannableString agreementSpan = new SpannableString("登录即同意并接受《用户协议》和《隐私政策》");

        // Offsets are end-exclusive indexes into the string above: 8 to 14 covers the first
        // bracketed title including its brackets, and 15 to 21 covers the second. Changing the
        // text means recomputing them.
        agreementSpan.setSpan(new AgreementSpan(this, 1), 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementSpan.setSpan(new AgreementSpan(this, 2), 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementSpan.setSpan(new ForegroundColorSpan(AppContext.getColor(R.color.c11)), 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementSpan.setSpan(new ForegroundColorSpan(AppContext.getColor(R.color.c11)), 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.agreementText.setText(agreementSpan);
        // Without LinkMovementMethod the clickable spans would not receive taps.
        viewBinding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());

        viewBinding.imgBg.startScroll();
        if (phoneLogin) {
            // Requests a token with a 10000 ms timeout. Only result code 2000 forwards content to
            // fetchMobile; any other result is ignored, and the manual entry form stays as it is.
            JVerificationInterface.getToken(this, 10000, new VerifyListener() {
                @Override
                public void onResult(int code, String content, String operator) {
                    if (code == 2000) {
                        getPresenter().fetchMobile(content);
                    }
                }
            });
        }
        // Sets the initial button state; with both fields empty it starts dimmed and unclickable.
        updateSubmitButton();
    }

    @Override
    public void onClick(View v) {
        // Guards against clicks that arrive when no binding is present.
        if (viewBinding == null) {
            return;
        }
        if (v == viewBinding.countryCode) {
            new MyCountryListDialog(this, new MyCountryListDialog.CountrySelectListener() {
                @Override
                public void listener(String code) {
                    viewBinding.countryCode.setText(code);
                    // For +86 the input is capped at 11 characters; other codes only set a single
                    // line.
                    if (TextUtils.equals("+86", code)) {
                        viewBinding.phoneEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11) {
                        }});
                    } else {
                        viewBinding.phoneEdit.setMaxLines(1);
                    }
                }
            }).show();
        } else if (v == viewBinding.codeLoginButton) {
            //首先验证手机号
            if (!AccountValidator.isValidPhone(phone)) {
                // Failing here stops the flow before the agreement is checked.
                ToastUtils.showShort("手机号码错误");
                return;
            }
            //验证隐私协议
            if (!viewBinding.agreementCheckBox.isChecked()) {
                // With the box unchecked, the bind runs only if the dialog reports allow and a
                // code has been typed. On channels other than "HuaWei", showPrivateDialog only
                // shows a toast and never calls the callback, so nothing is sent.
                showPrivateDialog(new DialogResultCallback() {
                    @Override
                    public void onDialogResult(boolean allow, CustomViewDialog dialog) {
                        if (allow) {
                            if (!TextUtils.isEmpty(verifyCode)) {
                                bindParams.put("mobile", phone);
                                bindParams.put("code", verifyCode);
                                // The area code is sent without its plus, so "+86" becomes "86".
                                // These puts overwrite earlier values in the injected map if the
                                // user taps again.
                                bindParams.put("area_code", viewBinding.countryCode.getText().toString().replace("+", ""));
                                getPresenter().bindPhone(bindParams);
                            }
                        }
                    }
                });
            } else {
                // Same bind path when the box is already checked; an empty code silently does
                // nothing.
                if (!TextUtils.isEmpty(verifyCode)) {
                    bindParams.put("mobile", phone);
                    bindParams.put("code", verifyCode);
                    bindParams.put("area_code", viewBinding.countryCode.getText().toString().replace("+", ""));
                    getPresenter().bindPhone(bindParams);
                }
            }
        } else if (v == viewBinding.getCodeText) {
            if (viewBinding.countryCode.getText().equals("+86") && !AccountValidator.isValidPhone(phone)) {
                ToastUtils.showShort("请输入正确的手机号码！");
                return;
            }
            // Disabled before the request and re-enabled only by the timer's onFinish. The
            // countdown starts right after the send call without waiting for its outcome.
            viewBinding.getCodeText.setClickable(false);

            getPresenter().sendBindCaptcha(phone, viewBinding.countryCode.getText().toString().replace("+", ""));
            countDownTimer.start();
        } else if (v == viewBinding.closeImage) {
            finish();
        }
    }

    /**
     * 隐私协议
     */
    private void showPrivateDialog(DialogResultCallback callback) {
        // The consent dialog is built only when the channel name equals "HuaWei"; every other
        // channel just gets a toast.
        if (TextUtils.equals("HuaWei", ThirdManager.getInstance().getChannelName(activity))) {
            SpannableString agreementSpan = new SpannableString("为了更好地保障您的合法权益，请您阅读并同意 《SAMPLE用户协议》 和 《隐私政策》 ");
            // End-exclusive offsets include the spaces around each title. In the 44-character
            // string, 21 to 35 spans the space, the first bracketed title and the following space,
            // and 36 to 44 spans the space, the second title and the trailing space.
            agreementSpan.setSpan(new AgreementSpan(this, 1), 21, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementSpan.setSpan(new AgreementSpan(this, 2), 36, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementSpan.setSpan(new ForegroundColorSpan(AppContext.getColor(R.color.c11)), 21, 35, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            agreementSpan.setSpan(new ForegroundColorSpan(AppContext.getColor(R.color.c11)), 36, 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            CustomViewDialog dialog = new CustomViewDialog(activity);
            TextView textView = new TextView(activity);
            textView.setTextColor(SkinCompatResources.getColor(activity, R.color.c3));
            // Size comes from a dimension resource in pixels, so it is applied with
            // COMPLEX_UNIT_PX and not scaled again.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AppContext.getDimen(R.dimen.h10));
            textView.setText(agreementSpan);
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = AppContext.getDimen(R.dimen.dp_4);
            layoutParams.rightMargin = AppContext.getDimen(R.dimen.dp_4);
            textView.setLayoutParams(layoutParams);
            dialog.showCustomView(textView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Declining unchecks the box, dismisses the dialog and reports false; the
                    // accept handler below checks it and reports true. Either way the dialog is
                    // gone before the callback runs.
                    viewBinding.agreementCheckBox.setChecked(false);
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onDialogResult(false, dialog);
                    }
                }
            }, "不同意", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewBinding.agreementCheckBox.setChecked(true);
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onDialogResult(true, dialog);
                    }
                }
            }, "同意", "服务协议及隐私保护");
            dialog.show();
        } else {
            ToastUtils.showShort("请先勾选,阅读并同意相关协议");
        }
    }

    @Override
    public void showPhoneNumber(String phone) {
        // Only an 11-character number is shown, and its middle four digits are masked:
        // "12345678901" becomes "123****8901", because subSequence(0, 3) keeps three digits and
        // substring(7) keeps the last four. Any other value leaves both layouts unchanged.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
            viewBinding.hasPhoneLayout.setVisibility(View.VISIBLE);
            viewBinding.noPhoneLayout.setVisibility(View.GONE);
            String phoneStr = phone.subSequence(0, 3) + "****" + phone.substring(7);
            viewBinding.phoneNumText.setText(phoneStr);
        }
    }

    @Override
    public void onCaptchaSent(String captcha) {

    }

    @Override
    public void onVisitorInfo(VisitorData visitorData) {
        // Drafts are cleared only when the returned uid differs from the uid of the current
        // session.
        if (!TextUtils.equals(UserManager.getInstance().getUid(), visitorData.getUid()))
            WorksDraftManager.getInstance().clearDrafts();
        // Each third-party account_type maps to its own user_login_type value. If none matches,
        // the stored value is left as it was.
        if (TextUtils.equals(ContentValue.VALUE_TAG_THIRD_WEIBO, bindParams.get("account_type"))) {
            SpUtils.getInstance().put("user_login_type", 3);
        }
        if (TextUtils.equals(ContentValue.VALUE_TAG_THIRD_QQ, bindParams.get("account_type"))) {
            SpUtils.getInstance().put("user_login_type", 4);
        }
        if (TextUtils.equals(ContentValue.VALUE_TAG_THIRD_WEIXIN, bindParams.get("account_type"))) {
            SpUtils.getInstance().put("user_login_type", 2);
        }
        // Stores the session in the cache and preferences. Adding the header makes later requests
        // through RetrofitManager carry the new token.
        CacheManager.getInstance().put("key_preferences_user_info", visitorData);
        SpUtils.getInstance().put("is_login", 1);
        SpUtils.getInstance().put("accesstoken", visitorData.getToken());
        SpUtils.getInstance().put("user_nike_name", visitorData.getNickname());
        SpUtils.getInstance().put("user_mobile", visitorData.getMobile());
        SpUtils.getInstance().put("user_id", visitorData.getId());
        SpUtils.getInstance().put("user_uid", visitorData.getUid());
        SpUtils.getInstance().put("user_profile_image", visitorData.getProfile_image());
        SpUtils.getInstance().put("user_cover_image", visitorData.getCover_image());
        RetrofitManager.getInstance().addHeader("accesstoken", visitorData.getToken());
        ToastUtils.showShort("登录成功！");
        // Is_choose "0" opens interest selection and this code does not close the screen.
        // Otherwise the choice is marked as 2 and the close event is posted, which onEvent below
        // also receives.
        if (visitorData.getIs_choose().equals("0")) {
            ARouter.getInstance().build("/login/interestedChooseActivity").navigation();
        } else {
            SpUtils.getInstance().put("user_choose_interested", 2);
            EventBus.getDefault().post(new ValueHolder<>(EventType.TYPE_LOGIN_CLOSE_STATUS));
        }
    }

    /**
     * On the close event, also dismisses the verification SDK's auth screen before finishing.
     */
    @Subscribe
    public void onEvent(ValueHolder event) {
        if (event.getType() == EventType.TYPE_LOGIN_CLOSE_STATUS) {
            JVerificationInterface.dismissLoginAuthActivity();
            finish();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching viewBinding after the activity is
        // gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Checks only on ACTION_DOWN and hides the keyboard when an input has focus and the touch
        // falls outside it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideInput(v, event)) {
                KeyboardUtils.hideSoftInput(activity);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Compares raw touch coordinates with the focused field's window location; the strict
     * comparisons count a touch on an edge as outside. For example, a field with left 100 and
     * width 200 keeps the keyboard for rawX 150 and hides it for rawX 300. Any other focused view
     * returns false.
     */
    public boolean isTouchOutsideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof ClearEditText || v instanceof TextInputEditText)) { // 如果当前获取到焦点的是文本输入框
            int[] leftTop = {0, 0};
            // 获取输入框当前的 location 位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();// 获取到当前输入框的下边界值
            int right = left + v.getWidth();// 获取到当前输入框的右边界值
            // 点击处的坐标处于输入框布局区域
            if (event.getRawX() > left && event.getRawX() < right
                    && event.getRawY() > top && event.getRawY() < bottom) {
                // 不隐藏软键盘
                return false;
            } else {
                // 隐藏软键盘
                return true;
            }
        }
        return false;
    }
    public final void updateSubmitButton() {
        // Both the code and the phone must be non-empty; the 0.6 alpha is only a visual cue to go
        // with the unclickable state.
        if (verifyCode.isEmpty() || phone.isEmpty()) {
            viewBinding.codeLoginButton.setClickable(false);
            viewBinding.codeLoginButton.setAlpha(0.6f);
        } else {
            viewBinding.codeLoginButton.setClickable(true);
            viewBinding.codeLoginButton.setAlpha(1.0f);
        }
    }

    @Override
    public void showError(String msg, String errorCode) {
        // Also hides the loading indicator after the base class has handled the error.
        super.showError(msg, errorCode);
        dismissLoading();
    }

    /**
     * Returns this activity as its own callback; getView passes it to the presenter layer.
     */
    public VisitorCallback asBindPhoneView() {
        return this;
    }
}
