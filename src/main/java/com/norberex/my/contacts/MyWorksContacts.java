/*
 * Declares an empty model, a view that receives a WorkInfoBean list or a bare deleteSuccess
 * signal, and a presenter typed on that view.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.my.bean.WorkInfoBean;

import java.util.List;

public class MyWorksContacts {
    public interface IModel extends IBaseModel {

    }

    public interface IView extends IBaseView {
        void deleteSuccess();

        void showSuccess(List<WorkInfoBean> data);
    }

    public interface IPresenter extends IBasePresenter<IView> {
        void getWorksList(int pageNum, int pageSize, int type);

        /**
         * Deletion takes a String id plus an int systemFlag, while listing takes paging ints and
         * an int type.
         */
        void deleteWorks(String id, int systemFlag);
    }
}
