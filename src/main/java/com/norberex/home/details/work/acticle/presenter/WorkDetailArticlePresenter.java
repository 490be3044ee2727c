/*
 * Loads a work's article detail through one of two repository endpoints and sends the result to
 * the article detail view. Both methods build the same RxJava chain: the request runs on the io
 * scheduler, the result is delivered on the main thread, and the chain is bound to the view's
 * lifecycle until STOP, so a result that arrives after the screen stops is dropped. Success with
 * data goes to showSuccessArticleDetail with the caller's isRefresh flag; missing data and
 * failures both go to showFailArticleDetail.
 */
package com.norberex.home.details.work.acticle.presenter;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.api.HomeApiRepository;
import com.norberex.live.bean.WorksDetailBean2;
import com.norberex.home.details.work.acticle.contacts.WorkDetailArticleContacts;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WorkDetailArticlePresenter extends BasePresenter<WorkDetailArticleContacts.IView> implements WorkDetailArticleContacts.IPresenter {
    @Override
    public void getArticleDetail(boolean isRefresh, int workId) {
        HomeApiRepository.getInstance().getWorksDetail(workId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse<WorksDetailBean2>>() {
                    @Override
                    public void onSuccess(BaseResponse<WorksDetailBean2> baseResponse) {
                        // A response with no data is treated as a failure, so the view gets the
                        // whole response to read its message or status.
                        if (null != baseResponse.getData()) {
                            getView().showSuccessArticleDetail(isRefresh, baseResponse.getData());
                        } else {
                            getView().showFailArticleDetail(baseResponse);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        getView().showFailArticleDetail(baseResponse);
                    }
                });
    }

    @Override
    public void getWorksDetailFailed(boolean isRefresh, int workId) {
        // Uses the repository's getWorksDetailFailed endpoint; everything after that call matches
        // getArticleDetail, including the rule that null data counts as a failure.
        HomeApiRepository.getInstance().getWorksDetailFailed(workId)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse<WorksDetailBean2>>() {
                    @Override
                    public void onSuccess(BaseResponse<WorksDetailBean2> baseResponse) {
                        if (null != baseResponse.getData()) {
                            getView().showSuccessArticleDetail(isRefresh, baseResponse.getData());
                        } else {
                            getView().showFailArticleDetail(baseResponse);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        getView().showFailArticleDetail(baseResponse);
                    }
                });
    }
}
