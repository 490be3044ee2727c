/*
 * Declares a model, view and presenter trio in which the model adds nothing to IBaseModel. The
 * presenter, typed on this IView, takes mobile strings with int codes, while each view callback
 * gets a raw BaseResponse rather than a typed bean.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;

public class AreaCodeContacts {
    public interface IModel extends IBaseModel {

    }

    public interface IView extends IBaseView {

        void showCode(BaseResponse response);
        void changeSuccess(BaseResponse data);

        void showSuccess(BaseResponse data);
    }

    public interface IPresenter extends IBasePresenter<AreaCodeContacts.IView> {
        void getCode(String mobile, int areaId, int type, int channel,int delete_condition);
        void getVerifyMobile(String mobile, int areaCode, int checkAll);
        void changeUserPhone(String mobile, int areaCode, int registIdentify,int followFlag);
    }
}
