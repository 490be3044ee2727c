/*
 * Declares an empty presenter that joins PublishContract's view and presenter interfaces to the
 * shared BasePresenter base.
 */
package com.norberex.edit.presenter;

import com.norberex.basecore.base.BasePresenter;

import app.mvp.base.BasePresenter2;
import com.norberex.edit.contact.PublishContract;

public class PublishPresenter extends BasePresenter<PublishContract.IView> implements BasePresenter2, PublishContract.IPresenter {

}
