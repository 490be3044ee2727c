/*
 * Empty view and presenter contracts that add nothing to their base interfaces.
 */
package com.norberex.circle.contract;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

public class ActiveH5Contacts {
    public interface IView extends IBaseView {

    }

    public interface IPresenter extends IBasePresenter<IView> {

    }
}
