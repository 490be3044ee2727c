/*
 * Contract for a paged message list. The presenter requests one page of a given type, and the view
 * either receives UserMsgBean items through getList or is told through setEmpty that there is
 * nothing to show.
 */
package com.norberex.news.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.news.bean.UserMsgBean;

import java.util.List;

public interface UserMsgContacts {
    interface ViewI extends IBaseView{

        void getList(List<UserMsgBean> messageBeans);

        void setEmpty();
    }
    interface IModel extends IBaseModel {

    }

    interface IPresenter extends IBasePresenter<ViewI> {

        void getCommentList(int pageNum, int pageSize, String msgType);
    }
}
