/*
 * Declares a view with two callbacks, one for a raw BaseResponse and one for a BlackUserBean list,
 * plus a presenter typed on that view and an empty model.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.BlackUserBean;

import java.util.List;

public class MyBlackContacts {
    public interface IView extends IBaseView {

        void blackSuccess(BaseResponse data);

        void showSuccess(List<BlackUserBean> data);
    }

    public interface IPresenter extends IBasePresenter<IView> {
        void getBlackList(int pageNum, int userId);
        /**
         * userId is a String here while getBlackList takes an int userId, so callers must convert
         * between the two forms.
         */
        void inBlack(String userId, int position);

    }

    public interface IModel extends IBaseModel {


    }
}
