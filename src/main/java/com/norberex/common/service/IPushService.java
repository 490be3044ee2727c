/*
 * ARouter provider contract that maps push data to a destination, either as an Intent from a
 * numeric type or as a Postcard from a string type.
 */
package com.norberex.common.service;

import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * desc : 推送消息
 */

public interface IPushService extends IProvider {

    Intent pushForwardIntent(int type, String contentId, String imgUrl);

    /**
     * 推送点击后打开的页面
     */
    Postcard pushForward(String type, String imgUrl, String contentId);
}
