/*
 * Loads the activities the user has joined and shows them as a title list; null or empty results
 * leave the view unchanged.
 */
package com.norberex.review.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.review.bean.ActiveCenterTabBean;

import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.retrofit.RetrofitManager;
import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;
import review.api.ReviewApi;
import review.contract.ActiveTitleListView;

import java.util.List;

public class MyJoinActivePresenter extends BasePresenter<ActiveTitleListView> implements BasePresenter2 {

    public void loadMyJoinActives() {
        RetrofitManager.getInstance().create(ReviewApi.class).getMyActMemberList()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<ActiveCenterTabBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ActiveCenterTabBean>> response) {
                        // Only a non-empty list reaches showActiveTitleList.
                        if (response != null && response.getData() != null && response.getData().size() > 0) {
                            getView().showActiveTitleList(response.getData());
                        }
                    }
                });
    }
}
