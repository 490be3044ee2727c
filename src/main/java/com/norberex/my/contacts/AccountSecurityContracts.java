/*
 * Declares a view and a presenter whose generic parameter is that view. checkOtherCount has a
 * matching view callback that takes an OtherCountBean list, and bindOtherCount takes a parameter
 * map and an int type.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.my.bean.OtherCountBean;

import java.util.List;
import java.util.Map;

public interface AccountSecurityContracts {
    interface IView extends IBaseView {

        void checkOtherCount(List<OtherCountBean> data);

        void showSuccess(int type,String code);
    }

    interface IPresenter extends IBasePresenter<AccountSecurityContracts.IView> {
        void checkOtherCount();
        void bindOtherCount(Map<String, Object> params,int type);
    }
}
