/*
 * Shows a short-lived energy reward notice built from a RespAirEnergy passed through its router
 * path, and closes after five seconds or on a tap. When firstGainEnergy is set, either way of
 * closing first opens EnergyGetActivity with the same energy value under 'key_common_get_energy'.
 * A missing airEnergy closes the screen in initData before any text is set.
 */
package com.norberex.common.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.RespAirEnergy;
import com.norberex.common.R;
import com.norberex.common.base.ui.BaseUIActivity;

import app.context.AppContext;
import app.ui.binding.EnergyAirOptBinding;
import com.norberex.common.observer.BaseObserver;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Route(path = "/common/EnergyAirActivity")
public class EnergyAirActivity extends BaseUIActivity<EnergyAirOptBinding> {
    @Autowired(name = "key_common_air_energy")
    public RespAirEnergy airEnergy;
    @Autowired(name = "first_gain_energy")
    public boolean firstGainEnergy;

    @Override
    public EnergyAirOptBinding getViewBinding() {
        return EnergyAirOptBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
        if (airEnergy == null) {
            finish();
            return;
        }
        //需要展示的能量数值
        SpannableStringBuilder leverNameBuilder = new SpannableStringBuilder();
        leverNameBuilder.append(airEnergy.energy_desc);
        String energyStr = String.format(" +%s", airEnergy.energy);
        leverNameBuilder.append(energyStr);
        // Example: energy_desc 'Daily sign-in' and energy '10' give 'Daily sign-in +10'; indexOf
        // finds ' +10' at 13, so characters 13 to 17 take the colour.
        int indexOfNumber = leverNameBuilder.toString().indexOf(energyStr);
        //数字颜色
        leverNameBuilder.setSpan(new ForegroundColorSpan(AppContext.getColor(R.color.comments_c8)), indexOfNumber, indexOfNumber + energyStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewBinding.tvEnergyAirContent.setText(leverNameBuilder);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Auto-dismiss after five seconds, using the same navigate-then-finish step as a tap.
        Observable.timer(5, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<Long>() {
                    @Override
                    public void onSuccess(@NonNull Long aLong) {
                        // The reward detail screen is started before finish, while this screen is
                        // still alive.
                        if (firstGainEnergy) {
                            ARouter.getInstance()
                                    .build("/common/EnergyGetActivity")
                                    .withString("key_common_get_energy", airEnergy.energy)
                                    .navigation();
                        }
                        finish();
                    }
                });
        // A tap on the content area ends the notice early, with taps throttled to one per second.
        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.contentConstraint)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (firstGainEnergy) {
                            ARouter.getInstance()
                                    .build("/common/EnergyGetActivity")
                                    .withString("key_common_get_energy", airEnergy.energy)
                                    .navigation();
                        }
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
