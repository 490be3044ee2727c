/*
 * MVP contract that pairs each check request with a view callback: reqCheckSensitive with
 * checkSensitiveSuccess, and reqCheckMute with checkMuteSuccess. Only success callbacks are
 * declared.
 */
package com.norberex.common.presenter.contracts;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

public interface CheckContracts {
    interface IView extends IBaseView {
        void checkSensitiveSuccess();

        void checkMuteSuccess();
    }

    interface IPresenter extends IBasePresenter<IView> {
        void reqCheckSensitive(String content);

        void reqCheckMute();
    }
}
