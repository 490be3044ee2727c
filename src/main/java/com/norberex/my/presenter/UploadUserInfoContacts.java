/*
 * Groups the contract for uploading user info: the presenter takes a key and an argument, and the
 * view gets a success or failure callback.
 */
package com.norberex.my.presenter;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

public class UploadUserInfoContacts {
    public interface IPresenter extends IBasePresenter<IView> {
        void uploadUserInfo(String key, String arg);
    }

    public interface IView extends IBaseView {
        void uploadSuccess();
        void uploadFail();
    }
}
