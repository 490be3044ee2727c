/*
 * ARouter provider contract that lets other modules show an airdrop described by an AirdropBean.
 */
package com.norberex.common.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.norberex.basebean.AirdropBean;

public interface ICircleService extends IProvider {

    void showAirdrop(Context context, AirdropBean airdropBean);
}
