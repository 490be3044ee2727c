/*
 * Fetches the review tabs for a given type and shows them on the ReviewTabView. When the data is
 * non-null, loadReviewTabs first passes the list to saveTabs and then to showReviewTabs, using the
 * same list instance for both.
 */
package com.norberex.home.flow.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.flow.resp.RespReviewTab;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import app.api.ApiService;
import home.flow.mvp.ReviewTabView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ReviewFlowPresenter extends BasePresenter<ReviewTabView> implements BasePresenter2 {


    public void saveTabs(List<RespReviewTab> tabs) {
    }


    /**
     * type is forwarded unchanged to getReviewTabs.
     */
    public void loadReviewTabs(String type) {
        RetrofitManager.getInstance().create(ApiService.class).getReviewTabs(type)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ArrayList<RespReviewTab>>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<ArrayList<RespReviewTab>> baseResponse) {
                        // 查询评测频道
                        if (baseResponse.getData() != null) {
                            saveTabs(baseResponse.getData());
                            getView().showReviewTabs(baseResponse.getData());
                        }
                    }
                });
    }


}
