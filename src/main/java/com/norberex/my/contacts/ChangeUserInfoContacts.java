/*
 * Declares model, view and presenter interfaces that add no members of their own, so all behaviour
 * comes from the base interfaces they extend.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

public class ChangeUserInfoContacts {
    public interface IModel extends IBaseModel {

    }

    public interface ViewI extends IBaseView {

    }

    public interface IPresenter extends IBasePresenter<ChangeUserInfoContacts.ViewI> {

    }
}
