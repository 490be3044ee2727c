/*
 * A routed screen with its toolbar hidden that shows a reached level's icon, a congratulation line
 * with the level number and a tip. The level arrives as the "/common/userLevel" intent extra. The
 * button only finishes the screen, and API 26 and 27 get the same orientation reset as the other
 * dialog screens.
 */
package com.norberex.common.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.common.base.ui.BaseUIActivity;

import app.common.util.LevelBadgeHelper;
import app.ui.binding.DialogLevelBinding;

/**
 * Tells the user they reached a new level: the level's icon and number; "知道了" closes it.
 */
@Route(path = "/common/levelDialogActivity")
public class LevelDialogActivity extends BaseUIActivity<DialogLevelBinding> {
    /**
     * An int field, so a missing extra leaves it at 0 and the screen then shows level 0.
     */
    @Autowired(name = "/common/userLevel")
    public int level;

    @Override
    public DialogLevelBinding getViewBinding() {
        return DialogLevelBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setToolbarVisible(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        // The icon helper takes the level as text, for example "5" for level 5.
        LevelBadgeHelper.loadLevelIcon(viewBinding.levelIcon, String.valueOf(level));
        // For level 5 this reads 恭喜你升级到 Lv.5.
        viewBinding.levelInfo.setText(String.format("恭喜你升级到 Lv.%s", level));
        viewBinding.levelTip.setText("等级越高，可解锁的权益越多");
        viewBinding.levelKnow.setText("知道了");
    }

    @Override
    public void initListener() {
        super.initListener();
        viewBinding.levelKnow.setOnClickListener(v -> finish());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so on these two API levels it overrides any orientation set
        // earlier.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            //8.0 和 8.1 上不指定屏幕方向
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
