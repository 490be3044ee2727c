/*
 * Declares a view that receives one InviteBean, a presenter typed on that view, and an empty model
 * interface.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.my.bean.InviteBean;

public class InviteContacts {
    public interface IView extends IBaseView {
        void showInviteUser(InviteBean data);

    }

    /**
     * The presenter's only request is paged, yet the view's single callback takes one InviteBean,
     * not a list of items.
     */
    public interface IPresenter extends IBasePresenter<IView> {
        /**
         * pageNum selects the page and pageSize its size.
         */
        void getInviteUser(int pageNum, int pageSize);
    }

    public interface IModel extends IBaseModel {


    }
}
