/*
 * Minimal contract whose presenter takes a string through setData and whose view displays a string
 * through showView.
 */
package com.norberex.news.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

public interface NewsContacts {
    interface ViewI extends IBaseView{

        void showView(String string);

    }
    interface IModel extends IBaseModel {

    }

    interface IPresenter extends IBasePresenter<ViewI> {

        void setData(String string);
    }
}
