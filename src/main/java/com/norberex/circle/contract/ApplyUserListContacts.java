/*
 * A view that can be told to show its user list, paired with a presenter that adds no methods.
 */
package com.norberex.circle.contract;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

public class ApplyUserListContacts {
    public interface IView extends IBaseView {
        void showUserList();

    }

    public interface IPresenter extends IBasePresenter<IView> {

    }
}
