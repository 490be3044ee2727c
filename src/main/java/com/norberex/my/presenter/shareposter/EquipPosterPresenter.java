/*
 * Requests the tag list for an id through MyApiService.getTagList and passes the resulting
 * ProductTypeBean list to the ProductTypeView.
 */
package com.norberex.my.presenter.shareposter;

import com.norberex.basebean.ProductTypeBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import com.norberex.common.observer.BaseObserver;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import app.my.api.MyApiService;
import my.contract.medal.ProductTypeView;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class EquipPosterPresenter extends BasePresenter<ProductTypeView> implements BasePresenter2 {

    /**
     * The call is bound with bindLifecycle() before subscribing, and onSuccess is the only
     * callback overridden here.
     */
    public void loadProductTypes(String id) {
        RetrofitManager.getInstance().create(MyApiService.class).getTagList(id)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ProductTypeBean>>>() {

                    @Override
                    public void onSuccess(@NonNull BaseResponse<List<ProductTypeBean>> response) {
                        // Only a non-null, non-empty list reaches the view. A null or empty list
                        // is dropped without calling the view at all.
                        if (response.getData() != null && response.getData().size() > 0) {
                            getView().showSharedProductTypes(response.getData());
                        }
                    }
                });
    }
}
