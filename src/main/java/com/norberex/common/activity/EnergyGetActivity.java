/*
 * Congratulates the user on gaining energy, using texts from the app info's guide_gain_energy
 * entry and the energy value passed by EnergyAirActivity. initData puts the energy into the title
 * template and colours it. Of the two buttons, one closes the screen and the other opens the
 * energy introduction page in a web view and then closes. Without app info or the guide entry, the
 * views keep their layout texts.
 */
package com.norberex.common.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespAppInfo;
import com.norberex.basebean.RespEnergyInfo;
import com.norberex.common.R;
import com.norberex.common.base.ui.BaseUIActivity;

import app.context.AppContext;
import app.ui.binding.GetEnergyBinding;
import app.user.session.UserManager;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 获取能量成功 界面
 */
@Route(path = "/common/EnergyGetActivity")
public class EnergyGetActivity extends BaseUIActivity<GetEnergyBinding> {
    @Autowired(name = "key_common_get_energy")
    public String energy;

    @Override
    public GetEnergyBinding getViewBinding() {
        return GetEnergyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
        RespAppInfo appInfo = UserManager.getInstance().getAppInfo();
        if (appInfo != null) {
            RespEnergyInfo exchange_proportion = appInfo.getGuide_gain_energy();
            if (exchange_proportion != null) {
                //标题
                int placeholderIndex = exchange_proportion.title.indexOf("{{energy}}");
                String replace1 = exchange_proportion.title.replace("{{energy}}", " " + energy + " ");
                SpannableStringBuilder leverNameBuilder = new SpannableStringBuilder();
                leverNameBuilder.append(replace1);
                // Example: title 'You got {{energy}} points' with energy '10' gives index 8 and
                // the text 'You got  10  points'; the span runs from 9 to 11 and covers '10'. Only
                // the first placeholder is coloured, and an empty or null energy, or a title
                // without the placeholder, leaves the text uncoloured.
                if (!TextUtils.isEmpty(energy) && placeholderIndex >= 0) {
                    //能量颜色
                    int indexOfNumber = placeholderIndex + 1;
                    leverNameBuilder.setSpan(new ForegroundColorSpan(AppContext.getColor(R.color.c11_7)), indexOfNumber, indexOfNumber + energy.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                viewBinding.tvEnergyTitle.setText(leverNameBuilder);
                //内容
                viewBinding.tvEnergyContent.setText(exchange_proportion.content);
                // btn_desc_1 labels the closing button and btn_desc_2 the one that opens the web
                // page.
                viewBinding.tvEnergyCancel.setText(exchange_proportion.btn_desc_1);
                viewBinding.tvEnergyMore.setText(exchange_proportion.btn_desc_2);
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.tvEnergyCancel)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });
        //更多
        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.tvEnergyMore)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        RespAppInfo appInfo = UserManager.getInstance().getAppInfo();
                        // The URL is read at tap time; with no app info or an empty URL the tap
                        // only closes the screen.
                        String energyUrl = appInfo == null ? null : appInfo.getEnergyIntroduceUrl();
                        if (!TextUtils.isEmpty(energyUrl)) {
                            ARouter.getInstance()
                                    .build("/common/WVJBWebViewActivity")
                                    .withString("common_web_url", energyUrl)
                                    .navigation();
                        }
                        // Finishes whether or not the web page was opened.
                        finish();
                    }
                });
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setToolbarVisible(View.GONE);
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            //8.0 和 8.1 上不指定屏幕方向
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
