/*
 * Contract for a paged list of joined activities: the presenter takes an activity id, a page and a
 * page size, and the view receives the matching list of beans.
 */
package com.norberex.circle.contract;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.circle.bean.MyJoinActiveBean;

import java.util.List;

public class MyJoinActiveContacts {
    public interface IView extends IBaseView {
        void showMyJoinList(List<MyJoinActiveBean> myJoinActiveBeanList);
    }

    public interface IPresenter extends IBasePresenter<IView> {
        void getMyJoinActive(int welfare_activity_id, int page, int pageSize);
    }
}
