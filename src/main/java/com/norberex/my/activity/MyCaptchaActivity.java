/*
 * Shows the screen where the user types a verification code, with phoneTag choosing which
 * AreaCodePrensenter calls are made: the countdown button resends a code, and the toolbar action
 * submits the typed code. The action is labelled "下一步" for tag 1 and "保存" otherwise. The
 * presenter's responses come back through onCaptchaSent, onMobileVerified and onPhoneChanged,
 * which show a toast or move to another screen. initView must run before initListener because it
 * assigns toolbarBinding and areaCodeValue.
 */
package com.norberex.my.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.R;
import com.norberex.my.presenter.AreaCodePrensenter;

import app.mvp.base.BaseView;
import my.contract.ResponseView;
import app.my.binding.CaptchaBinding;
import app.my.binding.ToolbarBinding;
import app.my.widget.CountdownButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.uber.autodispose.ObservableSubscribeProxy;
import skin.support.content.res.SkinCompatResources;

import java.util.concurrent.TimeUnit;

@Route(path = "/my/MyCaptchaActivity")
public class MyCaptchaActivity extends BaseBindingActivity implements ResponseView, View.OnClickListener {
    /**
     * Dialing code as passed by the caller, such as "+86"; initView turns it into areaCodeValue.
     */
    @Autowired(name = "key_area_code")
    public String areaCode;
    /**
     * The number being replaced, sent with every resend and submit request.
     */
    @Autowired(name = "key_old_phone")
    public String oldPhone;
    public ToolbarBinding toolbarBinding;
    /**
     * Code length passed to loadAreaCodeSearch; nothing in this class changes it.
     */
    public int codeLength = 4;
    /**
     * Numeric form of areaCode, left at 0 when areaCode is null.
     */
    public int areaCodeValue;
    /**
     * Overwritten before each resend request: 0 for phoneTag 1, 1 for phoneTag 2. sceneType is
     * never changed in this class and is always sent as 0.
     */
    public int sendType = 0;
    public int sceneType = 0;

    // 获取验证码的入口类型
    @Autowired(name = "key_phone_tag")
    public int phoneTag = 0;

    @Override
    public AreaCodePrensenter createPresenter() {
        return new AreaCodePrensenter();
    }

    @Override
    public CaptchaBinding getViewBinding() {
        return CaptchaBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();
        CountdownButton countdownButton = new CountdownButton(((CaptchaBinding) viewBinding).myGetCaptcha);
        // The resend button counts down for 120000 ms, that is two minutes.
        countdownButton.setDurationMillis(120000L);
        countdownButton.setColorRes(R.color.mine_c11, R.color.mine_c11);
        countdownButton.setResendClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only tags 1 and 2 send a request; any other phoneTag makes the resend tap do
                // nothing.
                if (phoneTag == 1) {
                    sendType = 0;
                    ((AreaCodePrensenter) getPresenter()).loadAreaCodeSearch(oldPhone, areaCodeValue, codeLength, sendType, sceneType);

                } else if (phoneTag == 2) {
                    sendType = 1;
                    ((AreaCodePrensenter) getPresenter()).loadAreaCodeSearch(oldPhone, areaCodeValue, codeLength, sendType, sceneType);
                }
            }
        });
        countdownButton.setOnStopListener(new CountdownButton.OnStopListener() {
            @Override
            public void onStop() {
            }
        });

        // throttleFirst keeps the first tap and drops further taps for one second, so a double tap
        // submits once; bindLifecycle ends the subscription with the screen.
        addDisposable(((ObservableSubscribeProxy) RxView.clicks(toolbarBinding.toolbarRightText)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(unit -> {
                    try {
                        if (!TextUtils.isEmpty(((CaptchaBinding) viewBinding).myCaptcha.getText())) {
                            // A non-numeric entry makes parseInt throw; the catch below prints the
                            // stack trace and no request is sent.
                            int code = Integer.parseInt(((CaptchaBinding) viewBinding).myCaptcha.getText().toString().trim());
                            // Tag 1 goes to loadAreaCodeByKeyword, tag 2 to loadAreaCodePage with
                            // a trailing 0; other tags send nothing.
                            if (phoneTag == 1) {
                                ((AreaCodePrensenter) getPresenter()).loadAreaCodeByKeyword(oldPhone, code, areaCodeValue);
                            } else if (phoneTag == 2) {
                                ((AreaCodePrensenter) getPresenter()).loadAreaCodePage(oldPhone, code, areaCodeValue, 0);
                            }
                        } else
                            ToastUtils.showShort("请输入验证码");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }));
        toolbarBinding.toolbarLeftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    @Override
    public void initView() {
        super.initView();
        // The base toolbar is hidden and the layout's own toolbar is used, pushed down below the
        // status bar.
        setToolbarVisible(View.GONE);
        // Assigned here and dereferenced in initListener, so initListener would throw if it ran
        // before initView.
        toolbarBinding = ((CaptchaBinding) viewBinding).layoutToolbar;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) toolbarBinding.actionToolbar.getLayoutParams();
        // 顶部留出状态栏高度
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
        toolbarBinding.actionToolbar.setLayoutParams(layoutParams);
        toolbarBinding.toolbarRightText.setVisibility(View.VISIBLE);
        if (null != areaCode) {
            // Drops the leading character, so "+86" gives "86" and areaCodeValue 86.
            if (!TextUtils.isEmpty(areaCode.substring(1))) {
                areaCodeValue = Integer.parseInt(areaCode.substring(1));
            }
        }

        if (phoneTag == 1) {
            toolbarBinding.toolbarRightText.setText("下一步");
        } else {
            toolbarBinding.toolbarRightText.setText("保存");
        }

        // setTextCursorDrawable exists only from API 29, so older devices keep the default cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ((CaptchaBinding) viewBinding).myCaptcha.setTextCursorDrawable(SkinCompatResources.getDrawable(activity, R.drawable.common_cursor_color));
        }

        String areaCodeText = areaCodeValue + "";
    }

    @Override
    public void onClick(View v) {
    }


    /**
     * Returns this activity, which also implements ResponseView, so the presenter can deliver its
     * callbacks here.
     */
    @Override
    public BaseView getView() {
        asResponseView();
        return this;
    }

    public ResponseView asResponseView() {
        return this;
    }


    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public void onPhoneChanged(BaseResponse info) {
        ToastUtils.showShort("手机号修改成功");
        // CLEAR_TOP closes the activities stacked above an existing MySettingActivity, so the
        // phone change screens leave the back stack.
        startActivity(new Intent(this, MySettingActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onCaptchaSent(BaseResponse info) {
        ToastUtils.showShort("验证码已发送");
    }


    @Override
    public void onMobileVerified(BaseResponse info) {
        // Continues to the new-number screen without finishing this one, so it stays on the back
        // stack.
        ARouter.getInstance().build("/my/MyNewPhoneActivity").navigation();
    }

}
