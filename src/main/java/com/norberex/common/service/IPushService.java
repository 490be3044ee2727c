package com.norberex.common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * desc : 推送消息
 */

public interface IPushService extends IProvider {

}
