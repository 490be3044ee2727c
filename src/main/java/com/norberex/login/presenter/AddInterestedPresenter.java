/*
 * Sends the interest-choice requests through LoginService and reports results to the attached
 * InterestedCallback view. Saving chosen interests and skipping the choice both end in the same
 * onInterestedFinish call, so the view handles them alike. Loading a page of hobbies hands the
 * data to onInterestedResult instead. Each request is composed with RxSchedulers.applySchedulers
 * and bindLifecycle before subscribing.
 */
package com.norberex.login.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.login.bean.InterestedBean;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import login.api.LoginService;
import app.login.callback.InterestedCallback;

public class AddInterestedPresenter extends BasePresenter<InterestedCallback> implements BasePresenter2 {

    public void chooseInterests(String hobbies) {
        // The selected interests go to the service as one string, passed through unchanged.
        RetrofitManager.getInstance()
                .create(LoginService.class)
                .chooseInterests(hobbies)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Success needs both an attached view and a non-null body; otherwise the
                        // result is dropped without any callback.
                        if (getView() == null || baseResponse == null) {
                            return;
                        }
                        getView().onInterestedFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showError(e.getMessage(), "");
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        // The numeric status becomes a string for the view's second argument, so
                        // status 1001 arrives as "1001"; onError passes an empty string there
                        // instead.
                        getView().showError(baseResponse.getMsg(), baseResponse.getStatus() + "");
                    }
                });
    }

    public void skipChooseInterests() {
        // Handles the response exactly like chooseInterests, but the request carries no arguments.
        RetrofitManager.getInstance()
                .create(LoginService.class)
                .skipChooseInterests()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (getView() == null || baseResponse == null) {
                            return;
                        }
                        getView().onInterestedFinish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showError(e.getMessage(), "");
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        getView().showError(baseResponse.getMsg(), baseResponse.getStatus() + "");
                    }
                });
    }

    public void loadHobbyList(int page) {
        // Requests page number page with a fixed page size of 16. Only onSuccess is overridden, so
        // failures get just the BaseObserver handling.
        RetrofitManager.getInstance()
                .create(LoginService.class)
                .getAllHobbyList(page, 16)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<InterestedBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<InterestedBean> response) {
                        // A response without data is ignored, so the view gets no call for an
                        // empty body.
                        if (getView() == null || response == null || response.getData() == null) {
                            return;
                        }
                        getView().onInterestedResult(response.getData());
                    }
                });
    }
}
