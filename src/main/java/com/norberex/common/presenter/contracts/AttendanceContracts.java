/*
 * MVP contract for point registration: the presenter issues the request and passes the
 * RespRegister result to the view's setData. It also offers a RespRegister through getAttendCache.
 */
package com.norberex.common.presenter.contracts;

import com.norberex.basebean.RespRegister;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

public interface AttendanceContracts {
    interface IView extends IBaseView {
        void setData(RespRegister data);
    }

    interface IPresenter extends IBasePresenter<IView> {
        void reqIntegralRegister();

        RespRegister getAttendCache();
    }
}
