/*
 * Routed service that opens the comment publish screen with its cache flag set to true, either
 * plainly or for a result; init does nothing.
 */
package com.norberex.edit.service;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.service.IEditService;

/**
 * 编辑服务：回到上次没有发布的点评继续编辑
 */
@Route(path = "/edit/EditServiceImpl")
public class EditServiceImpl implements IEditService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void startEdit(Activity activity) {
        // Both start methods build the same route and extra and differ only in whether a request
        // code is passed.
        ARouter.getInstance().build("/edit/PublishCommentsActivity")
                .withBoolean("key_edit_publish_comments_use_cache", true)
                .navigation(activity);
    }

    @Override
    public void startEditForResult(Activity activity, int requestCode) {
        // The requestCode makes the result come back to activity's onActivityResult.
        ARouter.getInstance().build("/edit/PublishCommentsActivity")
                .withBoolean("key_edit_publish_comments_use_cache", true)
                .navigation(activity, requestCode);
    }
}
