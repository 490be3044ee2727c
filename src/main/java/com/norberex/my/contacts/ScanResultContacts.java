/*
 * Declares a view with a single loginSuccess callback, and a presenter typed on it whose scanLogin
 * takes a URL string.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

public class ScanResultContacts {
    public interface IView extends IBaseView {

        void loginSuccess();
    }

    public interface IPresenter extends IBasePresenter<ScanResultContacts.IView> {
        void scanLogin(String url);
    }
}
