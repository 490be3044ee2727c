/*
 * Declares a view that receives a MobileBean, and a presenter typed on that view whose single
 * request takes only the mobile string.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.my.bean.MobileBean;

public interface BindPhoneContracts {
    interface IView extends IBaseView {
        void showSuccess(MobileBean data);

    }

    interface IPresenter extends IBasePresenter<BindPhoneContracts.IView> {
        void confirmMobile(String mobile);
    }
}
