/*
 * Shows the account's current phone number and area code read-only. On next, if the number passes
 * validation, it sends both to the captcha screen with phone tag 1. The number and the
 * account-security flag arrive as ARouter extras filled in by the generated injector. The flag
 * decides between relabelling the field and adding a clear icon that clearTextTouchListener reacts
 * to. The country picker writes the chosen area into numberLocation and areaName.
 */
package com.norberex.my.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.common.base.ui.BaseUIActivity;
import com.norberex.common.widget.country.view.MyCountryListDialog;
import com.norberex.my.R;

import app.context.AppContext;
import app.common.util.AccountValidator;
import app.my.binding.OldPhoneBinding;

import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;
import skin.support.content.res.SkinCompatResources;

@Route(path = "/my/OldPhoneActivity")
public class MyOldPhoneActivity extends BaseUIActivity<OldPhoneBinding> {

    /**
     * The injector overwrites this default with the intent's string extra.
     */
    @Autowired(name = "key_old_phone")
    public String oldPhone = "";

    /**
     * When true, the field label reads "verify phone number" and no clear icon is added.
     */
    @Autowired(name = "key_user_account_security")
    public boolean accountSecurity;

    public MyCountryListDialog countryDialog;
    /**
     * Last area picked in the country dialog.
     */
    public String areaName;

    @Override
    public OldPhoneBinding getViewBinding() {
        return OldPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();

        //弹出国家列表
        ((ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.numberLocation).throttleFirst(1L, TimeUnit.SECONDS)
                .as(this.bindLifecycle()))
                .subscribe(new Consumer<Object>() {
                    // A new dialog is built on each throttled click; the field lets the callback
                    // dismiss it.
                    @Override
                    public void accept(Object o) throws Exception {
                        countryDialog = new MyCountryListDialog(activity, new MyCountryListDialog.CountrySelectListener() {
                            @Override
                            public void listener(String nationality) {
                                countryDialog.dismiss();
                                areaName = nationality;
                                viewBinding.numberLocation.setText(areaName);
                            }
                        });
                        countryDialog.show();
                    }
                });

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        super.initView();
        // Next validates the injected oldPhone, not the field's current text, and sends the area
        // code untrimmed.
        setSubTextItem("下一步", AppContext.getColor(R.color.tv6_fixed), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccountValidator.isValidPhone(oldPhone)) {
                    ARouter.getInstance().build("/my/MyCaptchaActivity")
                            .withInt("key_phone_tag", 1)
                            .withString("key_old_phone", oldPhone)
                            .withString("key_area_code", viewBinding.numberLocation.getText().toString())
                            .navigation();
                } else {
                    ToastUtils.showShort("请输入正确的手机号");
                }
            }
        });

        // The injected number is shown, and both fields are then disabled, so the value sent on
        // next is the one passed in.
        viewBinding.phoneInput.setText(oldPhone);
        viewBinding.phoneInput.setOnTouchListener(clearTextTouchListener);

        viewBinding.numberLocation.setEnabled(false);
        viewBinding.phoneInput.setEnabled(false);

        if (accountSecurity) {
            viewBinding.editLabel.setText("验证手机号");
        } else {
            // The end-side clean icon is what makes clearTextTouchListener act; without it, the
            // listener returns at its null check.
            viewBinding.phoneInput.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, SkinCompatResources.getDrawable(this, R.drawable.ic_clean_dark), null);
        }

    }

    /**
     * Same hit test as the new-number screen: a release to the right of width minus right padding
     * minus icon width clears the text. It always returns false, so normal touch handling goes on.
     */
    public View.OnTouchListener clearTextTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            final Drawable d = viewBinding.phoneInput.getCompoundDrawables()[2];
            if (d == null) {
                return false;
            }
            //只监听”出发抬起时的操作“
            if (event.getAction() != MotionEvent.ACTION_UP) {
                return false;
            }
            if (event.getX() > viewBinding.phoneInput.getWidth() - viewBinding.phoneInput.getPaddingRight() - d.getIntrinsicWidth()) {

                viewBinding.phoneInput.setText("");
            }
            return false;
        }
    };

    @Override
    public boolean isRouterEnable() {
        return true;
    }
}
