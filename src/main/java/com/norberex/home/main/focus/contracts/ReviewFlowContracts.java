/*
 * Review-tab contract: the presenter, typed to this view through IBasePresenter, requests tabs by
 * a string type.
 */
package com.norberex.home.main.focus.contracts;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.home.flow.resp.RespReviewTab;

import java.util.List;

public interface ReviewFlowContracts {
    interface IPresenter extends IBasePresenter<IView> {
        void reqReviewTab(String type);
    }

    interface IView extends IBaseView {
        /**
         * Receives the tabs as a list.
         */
        void setReviewTab(List<RespReviewTab> data);
    }
}
