/*
 * A routed screen with its toolbar hidden that shows an upgrade's notes, a download button and a
 * cancel button. An upgrade whose isUpdate is 1 is forced: cancel is hidden and back is ignored,
 * so the screen stays until the app is left. Any other value lets cancel and back close it.
 * Download opens the upgrade's url with ACTION_VIEW and keeps this screen open; a missing upgrade
 * closes the screen as soon as data is set up.
 */
package com.norberex.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.basebean.UpgradeBean;
import com.norberex.common.base.ui.BaseUIActivity;

import app.ui.binding.ActivityUpgradeBinding;

/**
 * A new version must be installed: what is new, and a button that downloads it. The screen can
 * only be left by downloading.
 */
@Route(path = "/common/UpgradeActivity")
public class UpgradeActivity extends BaseUIActivity<ActivityUpgradeBinding> {
    /**
     * Null when the extra is missing or could not be parsed by the injector.
     */
    @Autowired(name = "key_common_app_upgrade")
    public UpgradeBean upgrade;

    @Override
    public ActivityUpgradeBinding getViewBinding() {
        return ActivityUpgradeBinding.inflate(getLayoutInflater());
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
        // Without upgrade data there is nothing to show, so the screen closes before any field of
        // upgrade is read.
        if (upgrade == null) {
            finish();
            return;
        }
        viewBinding.tvUpgradeTitle.setText("发现新版本");
        viewBinding.tvUpgradeContent.setText(upgrade.content);
        viewBinding.tvUpgradeDownload.setText("立即更新");
        // isUpdate 1 hides cancel; 0 or any other value shows it.
        viewBinding.tvUpgradeCancel.setVisibility(upgrade.getIsUpdate() == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initListener() {
        super.initListener();
        viewBinding.tvUpgradeCancel.setOnClickListener(v -> finish());
        viewBinding.tvUpgradeDownload.setOnClickListener(v -> {
            // A null or empty url makes the button do nothing.
            if (upgrade != null && !TextUtils.isEmpty(upgrade.url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(upgrade.url));
                // The url opens in its own task, and this screen is not finished, so after a
                // forced upgrade the user comes back to it.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back works when there is no upgrade or when it is not forced; with isUpdate 1 the press
        // is swallowed.
        if (upgrade == null || upgrade.getIsUpdate() != 1) {
            super.onBackPressed();
        }
    }
}
