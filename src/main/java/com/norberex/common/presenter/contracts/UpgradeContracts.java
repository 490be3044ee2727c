/*
 * Version-check contract: the presenter takes versionCode and type, and the view adds no methods.
 */
package com.norberex.common.presenter.contracts;

import com.norberex.basecore.base.inter.IBaseView;

public interface UpgradeContracts {
    interface IView extends IBaseView {
    }

    interface IPresenter {
        void reqVersionUpdate(String versionCode, Integer type);
    }
}
