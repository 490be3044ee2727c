package com.norberex.common.service;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Desc: 编辑
 */

public interface IEditService extends IProvider {
    /**
     * 打开编辑界面
     *
     * @param activity 所在的 Activity
     */
    void startEdit(Activity activity);

    /**
     * 打开编辑界面
     *
     * @param activity    所在的 Activity
     * @param requestCode 请求 code
     */
    void startEditForResult(Activity activity, int requestCode);
}
