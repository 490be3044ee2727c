/*
 * Declares an empty model, a view and a presenter typed on that view, with the same members as
 * MyWorksContacts: a WorkInfoBean list, a bare deleteSuccess signal, paged listing by type, and
 * deletion by id.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.my.bean.WorkInfoBean;

import java.util.List;

public class UnPublishContacts {
    public interface IModel extends IBaseModel {

    }

    public interface IView extends IBaseView {
        void deleteSuccess();

        void showSuccess(List<WorkInfoBean> data);
    }

    public interface IPresenter extends IBasePresenter<IView> {
        void getWorksList(int pageNum, int pageSize, int type);

        void deleteWorks(String id, int systemFlag);
    }
}
