/*
 * Collects a new phone number and area code, and asks NewPhonePresenter whether the number is
 * already registered. If it is not, the screen moves on to the captcha screen. initView swaps the
 * default toolbar for the layout's own, sets its top margin to the status bar height, and adds a
 * touch listener that clears the input. initListener wires back, next and the country picker, with
 * next and the picker limited to one click per second. The presenter's answer comes back through
 * showMobileCallback, which either shows the tag view or passes the number and area code on.
 */
package com.norberex.my.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.common.widget.country.view.MyCountryListDialog;
import com.norberex.my.R;
import com.norberex.my.bean.MobileBean;
import com.norberex.my.presenter.NewPhonePresenter;

import app.mvp.base.BaseView;
import app.common.util.AccountValidator;
import my.contract.MobileCallbackView;
import app.my.binding.NewPhoneBinding;
import app.my.binding.ToolbarBinding;

import com.uber.autodispose.ObservableSubscribeProxy;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;
import skin.support.content.res.SkinCompatResources;

/**
 * 输入新的手机号
 */
@Route(path = "/my/MyNewPhoneActivity")
public class MyNewPhoneActivity extends BaseBindingActivity<NewPhoneBinding, MobileCallbackView, NewPhonePresenter> implements MobileCallbackView{

    /**
     * A new dialog is built on each picker click. It is kept in a field so its selection callback
     * can dismiss it.
     */
    public MyCountryListDialog countryDialog;

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    /**
     * Only the values 0 and 1 are handled; any other isExisted value leaves the screen unchanged.
     */
    @Override
    public void showMobileCallback(MobileBean mobileBean) {
        //返回手机号是否已存在 0：没有  1：已存在
        if (mobileBean.getIsExisted() == 1) {
            // tagView is hidden in initView and shown only when the number is already taken.
            viewBinding.tagView.setVisibility(View.VISIBLE);
        } else if (mobileBean.getIsExisted() == 0) {
            // Sends the new number, trimmed, under the key_old_phone extra with phone tag 2; the
            // old-number screen uses tag 1. The area code comes from the numberLocation text.
            ARouter.getInstance().build("/my/MyCaptchaActivity")
                    .withInt("key_phone_tag", 2)
                    .withString("key_old_phone", viewBinding.phoneInput.getText().toString().trim())
                    .withString("key_area_code", viewBinding.numberLocation.getText().toString().trim())
                    .navigation();
        }
    }

    @Override
    public MobileCallbackView getView() {
        return toPhoneView();
    }

    public MobileCallbackView toPhoneView() {
        return this;
    }

    @Override
    public NewPhonePresenter getPresenter() {
        return new NewPhonePresenter();
    }

    @Override
    public NewPhoneBinding getViewBinding() {
        return NewPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        super.initListener();

        // The toolbar's left image closes the screen.
        contentBinding.toolbarLeftImg.setOnClickListener((v) -> finish());

        // throttleFirst lets through only the first click in each one-second window. bindLifecycle
        // and addDisposable tie the subscription to this activity's lifecycle.
        addDisposable(((ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(contentBinding.toolbarRightText).throttleFirst(1L, TimeUnit.SECONDS)
                .as(this.bindLifecycle()))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The untrimmed text is what gets validated; the trimmed text is what goes
                        // to the presenter.
                        if (AccountValidator.isValidPhone(viewBinding.phoneInput.getText().toString())){
                            getMvpPresenter().bindPhone(viewBinding.phoneInput.getText().toString().trim());
                        } else {
                            ToastUtils.showShort("请输入正确的手机号");
                        }

                    }
                }));

        addDisposable(((ObservableSubscribeProxy) com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.numberLocation).throttleFirst(1L, TimeUnit.SECONDS)
                .as(this.bindLifecycle()))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Picking an entry closes the dialog and writes the chosen area name into
                        // numberLocation, which later supplies key_area_code.
                        countryDialog = new MyCountryListDialog(activity, new MyCountryListDialog.CountrySelectListener() {
                            @Override
                            public void listener(String areaName) {
                                countryDialog.dismiss();
                                viewBinding.numberLocation.setText(areaName);
                            }
                        });
                        countryDialog.show();
                    }
                }));
    }

    /**
     * Set in initView; initListener dereferences it, so it needs initView to have run first.
     */
    public ToolbarBinding contentBinding;

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        super.initView();
        // Hides the base toolbar because the layout draws its own.
        setToolbarVisible(View.GONE);

        contentBinding = viewBinding.toolbar;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) contentBinding.actionToolbar.getLayoutParams();
        // A top margin equal to the status bar height keeps the layout's toolbar below the status
        // bar.
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(this);
        contentBinding.actionToolbar.setLayoutParams(layoutParams);

        viewBinding.phoneInput.setOnTouchListener(clearTextTouchListener);
        // setTextCursorDrawable exists only from API 29 (Q), so older devices keep the default
        // cursor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            viewBinding.phoneInput.setTextCursorDrawable(SkinCompatResources.getDrawable(this, R.drawable.common_cursor_color));
        }
        viewBinding.tagView.setVisibility(View.GONE);
        contentBinding.toolbarRightText.setVisibility(View.VISIBLE);
        contentBinding.toolbarRightText.setText("下一步");

    }

    /**
     * Clears the input when a touch is released on its end-side drawable (index 2 of the compound
     * drawables). For example, with width 600, right padding 20 and a 40-pixel icon, any release
     * with x above 540 clears the text. It always returns false, so the field still handles the
     * touch as usual.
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
}
