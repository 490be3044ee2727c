package com.norberex.thirdlibs.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * 不做任何处理的 service
 */
public class XService extends JCommonService {
}
