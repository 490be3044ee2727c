/*
 * ARouter provider contract through which other modules act on the home screen; each call names
 * its Fragment, and some also pass a tab, tag or order selector.
 */
package com.norberex.common.service;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IHomeService extends IProvider {

    void showHome(Fragment fragment);

    void refreshByType(Fragment fragment, int tabCode);

    void openHomeByTag(Fragment fragment, String tag);

    void selectHomeTab(Fragment fragment, int tabPosition);

    void refreshHome(Fragment fragment);

    void refreshByOrderType(Fragment fragment, int orderType);
}
