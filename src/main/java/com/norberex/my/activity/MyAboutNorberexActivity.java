/*
 * An about screen that shows the app version, asks MyAboutNorberexPresenter for a contact email
 * and shows it through showEmail, and copies that email to the clipboard when its row is tapped.
 * The agreement and privacy rows open pages in the shared web view route, and the score row opens
 * the market listing. Logo taps are counted through lastClickTime and clickCount, and a fast run
 * of them opens DomainSwitchActivity. The presenter reaches this activity through getView, which
 * returns the activity itself.
 */
package com.norberex.my.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.common.base.ui.BaseBindingActivity;
import com.norberex.my.R;
import com.norberex.my.bean.EmailBean;
import com.norberex.my.presenter.MyAboutNorberexPresenter;

import app.context.AppContext;
import app.mvp.base.BaseView;
import app.util.ScreenUtils;
import my.contract.EmailView;
import app.my.binding.AboutAppBinding;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Route(path = "/my/MyAboutNorberexActivity")
public class MyAboutNorberexActivity extends BaseBindingActivity implements EmailView, View.OnClickListener {

    /**
     * Uptime of the previous counted logo tap, or 0 when no run of taps is in progress, so the
     * next tap has nothing to be timed against.
     */
    public long lastClickTime = 0;
    /**
     * Logo taps in the current run; reaching 16 opens the domain switch screen and resets both
     * counters.
     */
    public int clickCount = 0;

    @Override
    public MyAboutNorberexPresenter createPresenter() {
        return new MyAboutNorberexPresenter();
    }

    @Override
    public BaseView getView() {
        // Returns the activity itself, so presenter callbacks such as showEmail come back here.
        return getAboutView();
    }

    @Override
    public AboutAppBinding getViewBinding() {
        return AboutAppBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showEmail(EmailBean emailBean) {
        // A null or empty email leaves the row's existing text in place, and the copy handler
        // below then copies whatever text that is.
        if (!TextUtils.isEmpty(emailBean.getEmail())) {
            ((AboutAppBinding) viewBinding).appEmail.setRightTextAndColor(emailBean.getEmail(), AppContext.getColor(R.color.c4));
        }
    }

    @Override
    public void initData() {
        // Only starts the request; the answer arrives later through showEmail.
        super.initData();
        ((MyAboutNorberexPresenter) getPresenter()).loadEmail();
    }

    @Override
    public void initListener() {
        // Each click stream below uses throttleFirst(1, SECONDS), which passes the first tap and
        // drops further taps for one second, and as(bindLifecycle()) ties the subscription to the
        // activity's lifecycle; the cast is needed to call subscribe on the returned proxy.
        super.initListener();
        ((AboutAppBinding) viewBinding).appLogo.setOnClickListener(this);
        ((com.uber.autodispose.ObservableSubscribeProxy) RxView.clicks(((AboutAppBinding) viewBinding).appEmail)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(new Consumer<Object>() {
                    // Copies the row's right-hand text as it is shown at tap time, not a stored
                    // email value.
                    @Override
                    public void accept(Object o) throws Exception {
                        //获取剪贴板管理器
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // 创建普通字符型ClipData
                        ClipData mClipData = ClipData.newPlainText("email", ((AboutAppBinding) viewBinding).appEmail.getRight_txt());
                        // 将ClipData内容放到系统剪贴板里。
                        cmb.setPrimaryClip(mClipData);
                        ToastUtils.showShort("已经复制到剪贴板");
                    }
                });
        ((com.uber.autodispose.ObservableSubscribeProxy) RxView.clicks(((AboutAppBinding) viewBinding).agreement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Both legal rows use the same web view route and differ only in the page
                        // passed as common_web_url.
                        ARouter.getInstance().build("/common/WVJBWebViewActivity").withString("common_web_url", "https://www.appsite.example/agreements.html").navigation();
                    }
                });
        ((com.uber.autodispose.ObservableSubscribeProxy) RxView.clicks(((AboutAppBinding) viewBinding).agreement1)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        ARouter.getInstance().build("/common/WVJBWebViewActivity").withString("common_web_url", "https://www.appsite.example/privacys.html").navigation();
                    }
                });
        ((com.uber.autodispose.ObservableSubscribeProxy) RxView.clicks(((AboutAppBinding) viewBinding).goScore)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle()))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Passes this app's own package name, so the listing opened is for this
                        // app.
                        ScreenUtils.openMarket(activity, getPackageName());
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
        ((AboutAppBinding) viewBinding).versionNameTv.setText(AppContext.getString(R.string.my_version_name, ScreenUtils.getAppVersionName()));
    }

    @Override
    public void onClick(View v) {
        //连续快速点击Logo 16次进入域名切换页
        if (v == ((AboutAppBinding) viewBinding).appLogo) {
            long uptimeMillis = SystemClock.uptimeMillis();
            // More than 1000 ms since the last counted tap ends the run: this tap sets the count
            // to 1 and clears lastClickTime, so the next tap is not timed and raises the count to
            // 2. Example: taps at 0, 300 and 600 ms give counts 1, 2 and 3, and a tap at 2000 ms
            // resets the count to 1. The lastClickTime != 0 test keeps the first tap of a run from
            // being timed against nothing.
            if (uptimeMillis - lastClickTime > 1000 && lastClickTime != 0) {
                clickCount = 1;
                lastClickTime = 0;
                return;
            }
            lastClickTime = uptimeMillis;
            clickCount++;
            // Reached after sixteen taps, each within 1000 ms of the one before. Clearing both
            // counters first makes a return to this screen start a fresh run.
            if (clickCount == 16) {
                clickCount = 0;
                lastClickTime = 0;
                startActivity(new Intent(activity, DomainSwitchActivity.class));
            }
        }
    }


    public EmailView getAboutView() {
        return this;
    }
}
