/*
 * Declares a view receiving a MobileBean, a presenter typed on that view with one confirmMobile
 * request, and an empty model. The request and callback signatures match BindPhoneContracts
 * exactly.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.my.bean.MobileBean;

public class NewPhoneContacts {
    public interface IView extends IBaseView {
        void showSuccess(MobileBean data);

    }

    public interface IPresenter extends IBasePresenter<NewPhoneContacts.IView> {
        void confirmMobile(String mobile);
    }

    public interface IModel extends IBaseModel {


    }
}
