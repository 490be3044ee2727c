/*
 * Declares an empty view and presenter pair. The presenter is bound to this file's view and adds
 * nothing to its base interface.
 */
package com.norberex.shop.contact;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

public class ShopFindContacts {

    public interface IView extends IBaseView {

    }

    public  interface  IPresenter extends IBasePresenter<ShopFindContacts.IView> {


    }
}
