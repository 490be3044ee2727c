/*
 * Declares a view that receives a RespUserHomeInfo, a presenter typed on it, and an empty model.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.basebean.RespUserHomeInfo;

public class MyEditInfoContacts {
    public interface IView extends IBaseView {
        void showSuccess(RespUserHomeInfo data);
    }

    public interface IPresenter extends IBasePresenter<MyEditInfoContacts.IView> {
        void getUserInfo();

        /**
         * All three location values are passed as Strings, including both codes.
         */
        void changeLocation(String name, String cityCode, String districtCode);
    }

    public interface IModel extends IBaseModel {

    }
}
