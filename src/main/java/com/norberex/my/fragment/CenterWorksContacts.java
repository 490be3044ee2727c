/*
 * Pairs a presenter contract, which loads works from a query map and a pending list by kitchen id
 * and page, with the view contract that receives both results.
 */
package com.norberex.my.fragment;

import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.my.bean.PendingWorksBean;
import com.norberex.my.bean.WorkInfoBean;

import java.util.List;
import java.util.Map;

public class CenterWorksContacts {

    interface IPresenter {
        void getMyWorks(Map<String, Object> map);

        void requestPendingList(int kitchenId, int page, int per_page);
    }

    interface ViewI extends IBaseView {
        void showSuccess(List<WorkInfoBean> workInfoBeans);

        void showPendingList(PendingWorksBean pendingWorksBean);
    }
}
