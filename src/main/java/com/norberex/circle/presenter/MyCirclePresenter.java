/*
 * Presenter for the MyCircleContacts view that keeps the Context passed to its constructor and a
 * MyCircleModel it creates for itself.
 */
package com.norberex.circle.presenter;

import android.content.Context;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.circle.activity.MyCircleModel;
import com.norberex.circle.contract.MyCircleContacts;

public class MyCirclePresenter extends BasePresenter<MyCircleContacts.IView> implements MyCircleContacts.IPresenter, IBasePresenter<MyCircleContacts.IView> {


    MyCircleModel myCircleModel;

    Context context;

    /**
     * The model is built here, so each presenter instance owns its own MyCircleModel.
     */
    public MyCirclePresenter(Context context) {
        this.context = context;
        myCircleModel = new MyCircleModel();
    }

    @Override
    public void setData(String noticeBean) {


    }
}
