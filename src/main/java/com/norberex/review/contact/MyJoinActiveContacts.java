/*
 * Declares a contract in which the presenter requests the activity tab titles and the view
 * receives them as a list of ActiveCenterTabBean.
 */
package com.norberex.review.contact;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.review.bean.ActiveCenterTabBean;

import java.util.List;

public class MyJoinActiveContacts {

    public interface IPresenter extends IBasePresenter<IView> {
        /**
         * 请求当前标题
         */
        void requestActTitle();

    }


    public interface IView extends IBaseView {

        void showActTitle(List<ActiveCenterTabBean> activeCenterTabBeans);


    }
}
