/*
 * Declares an empty model, a view receiving LookHistoryBean lists, and a presenter typed on that
 * view.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.my.bean.LookHistoryBean;

import java.util.List;

public class MyLookHistoryContacts {
    public interface IModel extends IBaseModel {

    }

    public interface IView extends IBaseView {
        void praiseSuccess(int position);
        void showSuccess(List<LookHistoryBean> data);
    }

    public interface IPresenter extends IBasePresenter<IView> {
        void getViewList(int pageNum, int pageSize);

        /**
         * Takes an int position, and the view's praiseSuccess takes only a position. The
         * MyLikeContacts variant also passes the bean.
         */
        void praiseContent(int contentId,int position);
    }
}
