/*
 * Builds MyApiService directly through RetrofitManager rather than a repository. It therefore
 * applies RxSchedulers.applySchedulers itself before binding the stream to the presenter's
 * lifecycle.
 */
package com.norberex.my.presenter;

import com.norberex.basebean.ProductTypeBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.contacts.UserProductContacts;

import app.my.api.MyApiService;

import java.util.List;

/**
 * Loads the product types a user has equipment in; the view builds one tab per type.
 */
public class UserProductPresenter extends BasePresenter<UserProductContacts.IView> implements UserProductContacts.IPresenter {

    @Override
    public void requestType(int userId) {
        // The int id is sent in its string form, e.g. 42 becomes "42".
        RetrofitManager.getInstance().create(MyApiService.class).getTagList(String.valueOf(userId))
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ProductTypeBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ProductTypeBean>> response) {
                        // This skips delivery when the view is gone. Otherwise whatever getData
                        // returns, null included, goes straight to showType.
                        if (getView() != null) {
                            getView().showType(response.getData());
                        }
                    }
                });
    }
}
