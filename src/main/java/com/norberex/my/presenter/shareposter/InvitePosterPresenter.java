/*
 * Fetches share info for an id and a product id through MyApiService.getShareInfo and shows the
 * returned RespShareInfo on the ShareInfoView.
 */
package com.norberex.my.presenter.shareposter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.RespShareInfo;

import com.norberex.common.observer.BaseObserver;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import app.my.api.MyApiService;
import my.contract.medal.ShareInfoView;

import org.jetbrains.annotations.NotNull;

/**
 * 邀请好友
 */
public class InvitePosterPresenter extends BasePresenter<ShareInfoView> implements BasePresenter2 {

    /**
     * Requests share info for id and productId, passed in that order.
     */
    public void loadShareInfo(String id, String productId) {
        // Schedulers are applied before bindLifecycle(), so the lifecycle binding wraps the
        // already scheduled stream.
        RetrofitManager.getInstance().create(MyApiService.class).getShareInfo(id, productId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespShareInfo>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<RespShareInfo> response) {
                        // The view is called only when getView(), the response and its data are
                        // all non-null. If any of them is null, the result is dropped without a
                        // callback.
                        if (getView() != null && response != null && response.getData() != null) {
                            getView().showSharedInfo(response.getData());
                        }
                    }
                });
    }
}
