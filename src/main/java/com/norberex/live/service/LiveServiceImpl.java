/*
 * Registers an ILiveService implementation under route "/live/service" whose init ignores the
 * given Context.
 */
package com.norberex.live.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.common.service.ILiveService;

@Route(path = "/live/service")
public class LiveServiceImpl implements ILiveService {
    @Override
    public void init(Context context) {

    }
}
