/*
 * Asks whether to keep the draft being edited, showing how many drafts are already stored.
 * draftData arrives with the 'key_edit_draft_data' extra through its router path. The right button
 * appends it to WorksDraftManager and closes the screen, while the left button closes without
 * storing it. Both buttons accept one tap per second, and on Android 8.0 and 8.1 the requested
 * orientation is reset after super.onCreate.
 */
package com.norberex.common.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.basebean.WorksDraftBean;
import com.norberex.common.R;
import com.norberex.common.base.ui.BaseUIActivity;

import app.binding.dialog.DialogTwoOptionBinding;
import app.common.util.WorksDraftManager;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;
import skin.support.content.res.SkinCompatResources;

@Route(path = "/common/DraftDoubleDialogActivity")
public class DraftDoubleDialogActivity extends BaseUIActivity<DialogTwoOptionBinding> {
    @Autowired(name = "key_edit_draft_data")
    public WorksDraftBean draftData;

    @Override
    public DialogTwoOptionBinding getViewBinding() {
        return DialogTwoOptionBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        super.initData();
        // The colour c1 is read through SkinCompatResources, so the delete label follows the
        // active skin.
        viewBinding.leftButton.setTextColor(SkinCompatResources.getColor(activity, R.color.c1));
        viewBinding.leftButton.setText("删除");
        viewBinding.rightButton.setText("保存");
        // The count is read when the screen opens, before this draft is added; with three stored
        // drafts the message shows 3.
        viewBinding.contentText.setText(String.format("您还有%s个草稿待发布哦，是否保存此草稿？",WorksDraftManager.getInstance().getDrafts().size()));
    }

    @Override
    public void initListener() {
        super.initListener();
        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.leftButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        finish();
                    }
                });

        com.jakewharton.rxbinding2.view.RxView.clicks(viewBinding.rightButton)
                .throttleFirst(1, TimeUnit.SECONDS)
                .as(bindLifecycle())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The only path that stores draftData; a tap on the left button leaves the
                        // manager unchanged.
                        WorksDraftManager.getInstance().appendDraft(draftData);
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
