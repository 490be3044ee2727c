/*
 * Collects a phone number and area code to link a phone to the account. Text changes show or hide
 * the clear icon. The area-code row opens a country list whose choice replaces the code. The
 * toolbar's next action checks the trimmed number with AccountValidator before the presenter's
 * bindPhone is called. The presenter answers through showMobile. A number already in use reveals a
 * tag, and a new number moves on to the captcha page with the number and area code.
 */
package com.norberex.my.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.widget.country.view.MyCountryListDialog;
import com.norberex.my.R;
import com.norberex.my.bean.MobileBean;
import com.norberex.my.presenter.BindPhonePresenter;

import app.context.AppContext;
import app.common.util.AccountValidator;
import my.contract.MobileView;
import app.my.binding.BindPhoneBinding;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;
import skin.support.content.res.SkinCompatResources;

/**
 * 描述：页面label：绑定手机输入手机号
 */
@Route(path = "/my/BindPhoneActivity")
public class BindPhoneActivity extends BaseBindingActivity<BindPhoneBinding, MobileView, BindPhonePresenter> implements MobileView {

    /**
     * A new dialog is created on every area-code click. It is kept in a field so its own selection
     * listener can dismiss it.
     */
    public MyCountryListDialog countryDialog;

    @Override
    public BindPhoneBinding getViewBinding() {
        return BindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public BindPhonePresenter createPresenter() {
        return new BindPhonePresenter();
    }

    @Override
    public MobileView getView() {
        return this;
    }

    @Override
    public void initListener() {
        super.initListener();
        // RxTextView emits the current text when the subscription starts, so the clear icon's
        // visibility is correct from the start and not only after the first edit.
        addDisposable(com.jakewharton.rxbinding2.widget.RxTextView.textChangeEvents(viewBinding.etBindPhoneNumber).as(BindPhoneActivity.this.<com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent>bindLifecycle()).subscribe(new Consumer<com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent>() {
            @Override
            public void accept(com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent textChangeEvent) throws Exception {
                if (TextUtils.isEmpty(textChangeEvent.text())) {
                    viewBinding.ivBindPhoneClean.setVisibility(View.GONE);
                } else {
                    viewBinding.ivBindPhoneClean.setVisibility(View.VISIBLE);
                }
            }
        }));
        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.tvBindPhoneAreaCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(BindPhoneActivity.this.bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The listener closes the dialog first and then writes the chosen code
                        // into the area-code view, which showMobile later reads.
                        countryDialog = new MyCountryListDialog(activity, new MyCountryListDialog.CountrySelectListener() {
                            @Override
                            public void listener(String code) {
                                countryDialog.dismiss();
                                viewBinding.tvBindPhoneAreaCode.setText(code);
                            }
                        });
                        countryDialog.show();
                    }
                }));

        addDisposable(com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.ivBindPhoneClean)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(BindPhoneActivity.this.bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Clearing the field fires a text change, which hides the clear icon
                        // again.
                        viewBinding.etBindPhoneNumber.setText("");
                    }
                }));
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setTitleHidden();
        // The screen shows no title, only a "下一步" action in the toolbar.
        setSubTextItem("下一步", AppContext.getColor(R.color.tv1), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An invalid number only shows a toast, and no request is sent. Both reads use the
                // trimmed text.
                if (AccountValidator.isValidPhone(getInputPhone())) {
                    getPresenter().bindPhone(getInputPhone());
                }else{
                    ToastUtils.showShort("请输入正确的手机号");
                }
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        // setTextCursorDrawable exists only from API 29 (Q) on, so older devices keep the default
        // cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewBinding.etBindPhoneNumber.setTextCursorDrawable(SkinCompatResources.getDrawable(BindPhoneActivity.this, R.drawable.common_cursor_color));
        }
    }

    @Override
    public void showMobile(MobileBean data) {
        // isExisted 1 shows the tag and stays on this page. 0 opens the captcha page with
        // key_phone_tag 2. Any other value does nothing.
        if(data.getIsExisted()==1){
            viewBinding.tvBindPhoneTag.setVisibility(View.VISIBLE);
        }else if( data.getIsExisted()==0){
            ARouter.getInstance().build("/my/MyCaptchaActivity")
                    .withInt("key_phone_tag", 2)
                    .withString("key_old_phone", getInputPhone())
                    .withString("key_area_code", viewBinding.tvBindPhoneAreaCode.getText().toString().trim())
                    .navigation();
        }
    }

    /**
     * trim strips only leading and trailing whitespace, so "  13800000000 " becomes "13800000000"
     * and inner spaces stay.
     */
    public final String getInputPhone() {
        return viewBinding.etBindPhoneNumber.getText().toString().trim();
    }

}
