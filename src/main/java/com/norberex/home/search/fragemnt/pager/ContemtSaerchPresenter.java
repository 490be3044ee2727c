/*
 * Presenter bound to ContentSearchContacts.IView that adds no methods to BasePresenter.
 */
package com.norberex.home.search.fragemnt.pager;

import com.norberex.basecore.base.BasePresenter;

public class ContemtSaerchPresenter extends BasePresenter<ContentSearchContacts.IView> implements ContentSearchContacts.IPresenter {

}
