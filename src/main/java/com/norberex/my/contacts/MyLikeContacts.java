/*
 * Declares an empty model, a view and a presenter typed on it, all working with LookHistoryBean
 * items.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.my.bean.LookHistoryBean;

import java.util.List;

public class MyLikeContacts {
    public interface IModel extends IBaseModel {

    }

    public interface IView extends IBaseView {
        void praiseSuccess(int favorite, int position, LookHistoryBean data);

        void showSuccess(List<LookHistoryBean> data);
    }

    public interface IPresenter extends IBasePresenter<IView> {
        void getLikeList(int pageNum, int pageSize, int userId);
        /**
         * Takes a position and a LookHistoryBean, and the view's praiseSuccess also receives a
         * position and a LookHistoryBean, alongside an extra int.
         */
        void requestPraise(int contentId, int type, int position, LookHistoryBean data);
    }
}
