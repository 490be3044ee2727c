/*
 * Declares an empty view and presenter pair. The presenter's generic argument ties it to this
 * file's view type.
 */
package com.norberex.shop.contact;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

public class FindFirstContacts {

    public interface IView extends IBaseView {

    }

    public  interface  IPresenter extends IBasePresenter<FindFirstContacts.IView> {

    }
}
