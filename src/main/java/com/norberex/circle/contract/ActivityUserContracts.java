/*
 * Contract for an apply-list screen: the presenter requests lists by topic id or by group id, and
 * the view receives an empty state, a first list or further rows.
 */
package com.norberex.circle.contract;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.circle.bean.resp.RespAllApplyList;

import java.util.List;

public interface ActivityUserContracts {
    interface IView extends IBaseView {
        void setEmpty();
        void setData(List<RespAllApplyList> list);
        void addData(List<RespAllApplyList> list);
    }

    interface IPresenter extends IBasePresenter<IView> {
        void reqAllApplyList(int topic_id);
        void reqApplySucList(int group_id);
    }


}
