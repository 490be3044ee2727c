/*
 * A routed screen with its toolbar hidden that says a product has been added to the user's
 * equipment. The close icon just finishes; the other button opens /shop/UserEquipmentActivity for
 * the signed-in user's uid and then finishes. On API 26 and 27 only, the requested screen
 * orientation is reset to unspecified after the base onCreate.
 */
package com.norberex.common.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.base.ui.BaseUIActivity;

import app.ui.binding.EquipDialogBinding;
import app.user.session.UserManager;

/**
 * After the first product added to the user's equipment: says so, and leads to the equipment
 * list.
 */
@Route(path = "/common/EquipDialogActivity")
public class EquipDialogActivity extends BaseUIActivity<EquipDialogBinding> {

    @Override
    public EquipDialogBinding getViewBinding() {
        return EquipDialogBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        setToolbarVisible(View.GONE);
    }

    @Override
    public void initData() {
        super.initData();
        viewBinding.tvTitle.setText("已加入我的装备");
        viewBinding.tvContent.setText("你收藏的产品会出现在「我的装备」里");
        viewBinding.tvToEquipment.setText("去看看");
    }

    @Override
    public void initListener() {
        super.initListener();
        viewBinding.imgClose.setOnClickListener(v -> finish());
        viewBinding.tvToEquipment.setOnClickListener(v -> {
            // The current uid goes under key_product_list_uid, and the route starts from this
            // activity.
            ARouter.getInstance().build("/shop/UserEquipmentActivity")
                    .withString("key_product_list_uid", UserManager.getInstance().getUid())
                    .navigation(this);
            // Finishing after navigating means pressing back on the equipment list does not come
            // back to this notice.
            finish();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so on these two API levels it overrides any orientation set
        // earlier; other levels keep it.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
            //8.0 和 8.1 上不指定屏幕方向
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
