/*
 * Pairs the forward screen with its presenter: the presenter sends a forward request by item id
 * and comment, and the view receives the result.
 */
package com.norberex.home.forward;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.home.content.resp.ForwardBean;

public class ForwardContacts {

    interface IPresenter extends IBasePresenter<IView> {
        void requestForward(int cid, String content);

    }
    interface IView extends IBaseView {
        void showSuccess(ForwardBean data);
    }
}
