/*
 * Declares a view whose callback receives an EmailBean, a presenter typed on that view with one
 * parameterless request, and an empty model interface.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.my.bean.EmailBean;

public class MyAboutNorberexContacts {
    public interface IView extends IBaseView {
        void getSuccess(EmailBean data);

    }

    public interface IPresenter extends IBasePresenter<IView> {
        void getVersion();
    }

    public interface IModel extends IBaseModel {


    }
}
