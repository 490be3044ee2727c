/*
 * Declares a view that receives a list of ProductTypeBean, and a presenter typed on that view
 * whose one request takes an int userId.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.basebean.ProductTypeBean;

import java.util.List;

public class UserProductContacts {
    public interface IView extends IBaseView {

        void showType(List<ProductTypeBean> data);


    }

    public interface IPresenter extends IBasePresenter<UserProductContacts.IView> {
        void requestType(int userId);
    }
}
