/*
 * Declares a view with setCode and showInvite callbacks and a presenter typed on it. Unlike most
 * presenters in this package, several of its methods are getters and setters that return or store
 * strings directly.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.my.bean.RespShareInfo;

import java.util.Map;

public class GenerateContacts {
    public interface IView extends IBaseView {
        void setCode(String url);

        void showInvite(RespShareInfo response);
    }

    public interface IPresenter extends IBasePresenter<IView> {
         void getInviteCode(int type, int userID);
        String getInviteText();
        void setInviteText(String text);

        void setShareUrl(String url);

        /**
         * Takes a code string and an int width and returns a String, so the caller gets the value
         * synchronously rather than through a view callback.
         */
        String getShareCode(String code, int width);

        String getShareUrl();
        void getInviteUser(int type, int userID);
        void getUserH5Code(Map<String, Object> params);
    }

    public interface IModel extends IBaseModel {


    }
}
