/*
 * Declares an empty model, a view with no callbacks of its own, and a presenter typed on that view
 * that offers a map-driven fetch and a delete by String id.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

import java.util.Map;

public class MyDynamicContacts {
    public interface IModel extends IBaseModel {

    }

    public interface IView extends IBaseView {


    }

    public interface IPresenter extends IBasePresenter<MyDynamicContacts.IView> {
        void getMyDynamic(Map<String, Object> params);

        void deleteDynamic(String id);
    }
}
