/*
 * Empty MVP contract for the publish screen; it only ties a view, a presenter and a model to the
 * base interfaces and declares no methods.
 */
package com.norberex.edit.contact;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

public interface PublishContract {
    interface IView extends IBaseView {

    }

    interface IPresenter extends IBasePresenter<IView> {

    }

    interface IModel extends IBaseModel {

    }
}
