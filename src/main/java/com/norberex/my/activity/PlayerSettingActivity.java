/*
 * Lets the user pick the video auto-play mode from three rows, where a check icon marks the
 * current choice. The stored mode is read from preferences_key_auto_play when data is initialised.
 * Each throttled row click passes 1, 2 or 3 to updateAutoPlayChecks, which moves the check and
 * saves the value at once. MySettingActivity opens this screen with request code 1116 and reads
 * the same key again when it returns.
 */
package com.norberex.my.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.norberex.common.base.ui.BaseUIActivity;
import com.norberex.my.R;

import app.context.AppContext;
import com.norberex.basecore.util.SpUtils;
import app.my.binding.PlayerSettingBinding;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@Route(path = "/my/PlayerSettingActivity")
public class PlayerSettingActivity extends BaseUIActivity<PlayerSettingBinding> {

    @Override
    public PlayerSettingBinding getViewBinding() {
        return PlayerSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
        // With nothing stored the default is 0, so no icon is checked and 0 is written back to the
        // key.
        updateAutoPlayChecks(SpUtils.getInstance().getInt("preferences_key_auto_play", 0));
    }

    @Override
    public void initListener() {
        super.initListener();

        //移动网络和wifi
        RxView.clicks(viewBinding.constraintDataAndWifi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        updateAutoPlayChecks(1);
                    }
                });

        //仅wifi
        RxView.clicks(viewBinding.constraintWifi)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        updateAutoPlayChecks(2);
                    }
                });

        //关闭自动播放
        RxView.clicks(viewBinding.constraintClose)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        updateAutoPlayChecks(3);
                    }
                });
    }

    @Override
    public void initView() {
        super.initView();
        setTopTitle("视频自动播放");
    }

    /**
     * Only 1 to 3 change the icons, but any value is saved. For example, tapping "WiFi only"
     * passes 2, so only imgSelectWifi is checked and the key becomes 2, which MySettingActivity
     * shows as "仅 WIFI".
     */
    public final void updateAutoPlayChecks(int autoPlayMode) {
        if (autoPlayMode == 1) {
            viewBinding.imgSelectData.setImageDrawable(AppContext.getDrawable(R.drawable.ic_checked_dark));
            viewBinding.imgSelectWifi.setImageDrawable(null);
            viewBinding.imgSelectClose.setImageDrawable(null);
        } else if (autoPlayMode == 2) {
            viewBinding.imgSelectData.setImageDrawable(null);
            viewBinding.imgSelectWifi.setImageDrawable(AppContext.getDrawable(R.drawable.ic_checked_dark));
            viewBinding.imgSelectClose.setImageDrawable(null);
        } else if (autoPlayMode == 3) {
            viewBinding.imgSelectData.setImageDrawable(null);
            viewBinding.imgSelectWifi.setImageDrawable(null);
            viewBinding.imgSelectClose.setImageDrawable(AppContext.getDrawable(R.drawable.ic_checked_dark));
        }
        // The value is saved on every call, even when the same mode is picked again; no result is
        // set for the caller.
        SpUtils.getInstance().put("preferences_key_auto_play", autoPlayMode);
    }
}
