/*
 * Declares a view and a presenter typed on it with the same two requests as
 * AccountSecurityContracts. The difference is that this view's showSuccess receives only the int
 * type and no code string.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.my.bean.OtherCountBean;

import java.util.List;
import java.util.Map;

public class MyOtherCountContacts {
    public interface IView extends IBaseView {
        void showSuccess(int type);

        void checkOtherCount(List<OtherCountBean> data);
    }

    public interface IPresenter extends IBasePresenter<IView> {
        void checkOtherCount();

        void bindOtherCount(Map<String, Object> params, int type);
    }
}
