/*
 * Contract for the list of activities a user has joined: the presenter fetches one page for a
 * given uid, and the view receives the resulting list.
 */
package com.norberex.circle.fragment;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.circle.bean.MyJoinActiveBean;

import java.util.List;

public class MyJoinContacts {

    public interface IView extends IBaseView {
        void showList(List<MyJoinActiveBean> topicList);
    }

    interface IPresenter extends IBasePresenter<IView> {

        void requestMyJoinList(int pageNum, int pageSize, int uid);
    }
}
