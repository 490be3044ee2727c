/*
 * Loads a work's detail and an H5 record through HomeApiRepository for the poster screen. Each
 * request runs on the io scheduler, delivers on the Android main thread, and ends its subscription
 * when the activity emits DESTROY. Each outcome goes to the matching view success or failure
 * callback.
 */
package com.norberex.home.details.work.poster.presenter;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.api.HomeApiRepository;
import com.norberex.home.flow.resp.H5Bean;
import com.norberex.live.bean.WorksDetailBean2;
import com.norberex.home.details.work.poster.contacts.WorkDetailPosterContacts;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WorkDetailPosterPresenter extends BasePresenter<WorkDetailPosterContacts.IView> implements WorkDetailPosterContacts.IPresenter {

    @Override
    public void getPosterDetail(final boolean isRefresh, int cid) {
        // This is the same getWorksDetail request the live screen makes; isRefresh only rides
        // along to the success callback.
        HomeApiRepository.getInstance()
                .getWorksDetail(cid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<WorksDetailBean2>>() {
                    @Override
                    public void onSuccess(BaseResponse<WorksDetailBean2> baseResponse) {
                        // Null data in a successful response is reported through
                        // showFailPosterDetail, together with the response.
                        if (baseResponse.getData() != null) {
                            getView().showSuccessPosterDetail(isRefresh, baseResponse.getData());
                        } else {
                            getView().showFailPosterDetail(baseResponse);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        // The base failure handling runs before the view is notified.
                        super.onFail(baseResponse);
                        getView().showFailPosterDetail(baseResponse);
                    }
                });
    }

    @Override
    public void getH5() {
        HomeApiRepository.getInstance()
                .getH5()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<H5Bean>>() {
                    @Override
                    public void onSuccess(BaseResponse<H5Bean> response) {
                        // The data is forwarded as is, so showSuccessH5 receives null when the
                        // response carries none.
                        getView().showSuccessH5(response.getData());
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        getView().showFailH5(response);
                    }
                });
    }
}
