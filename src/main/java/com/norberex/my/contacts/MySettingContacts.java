/*
 * Declares an empty model, a view with one logoutSuccess callback, and a presenter typed on that
 * view. The presenter offers scanLogin with a URL string and a parameterless logout.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

public class MySettingContacts {
    public interface IModel extends IBaseModel {

    }

    public interface IView extends IBaseView {
        void logoutSuccess();
    }

    public interface IPresenter extends IBasePresenter<MySettingContacts.IView> {
        void scanLogin(String url);
        void logout();
    }
}
