/*
 * Registered with ARouter under /circle/circleServiceImpl so other modules reach it through
 * ICircleService; init does nothing, and showAirdrop builds and shows an AirdropDialog for the
 * given airdrop.
 */
package com.norberex.circle.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.basebean.AirdropBean;
import com.norberex.circle.dialog.AirdropDialog;
import com.norberex.common.service.ICircleService;

/**
 * 圈子模块对外的服务: 其他模块获得空投奖励时, 由此弹出空投弹窗
 */
@Route(path = "/circle/circleServiceImpl")
public class CircleServiceImpl implements ICircleService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void showAirdrop(Context context, AirdropBean airdropBean) {
        // A new dialog is built on every call, so two calls show two dialogs.
        new AirdropDialog(context, airdropBean).show();
    }
}
