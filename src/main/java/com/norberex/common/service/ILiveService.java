package com.norberex.common.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * desc : 直播模块接口
 */

public interface ILiveService extends IProvider {

}
