/*
 * Declares a view with five callbacks and a presenter typed on it with three requests. There is no
 * model interface in this file.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.basebean.RespUserHomeInfo;

import java.util.Map;

public class OtherPersonContacts {
    public interface IView extends IBaseView {
        void getInfoSuccess(RespUserHomeInfo data);

        void checkError(String code);

        void startChat(BaseResponse data);

        void addBlackSuccess(int isBlock);

        void accountLogout();
    }

    public interface IPresenter extends IBasePresenter<IView> {
        void getUserInfo(Map<String, Object> params);

        /**
         * toUserId is a String and status an int, while the view's addBlackSuccess callback takes
         * an int isBlock.
         */
        void addBlack(String toUserId, int status);

        void checkCatting(String toUserId);
    }
}
