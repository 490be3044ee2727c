/*
 * Loads a work's detail from HomeApiRepository for the video detail screen and passes the outcome
 * to the attached view. Both request methods follow the same steps: subscribe with a BaseObserver,
 * bind the subscription to the activity lifecycle until STOP, then call showSuccessVideoDetail
 * when the response carries data and showFailVideoDetail otherwise. A view must be attached when a
 * request starts, because getView() is read while the chain is built.
 */
package com.norberex.home.details.work.video.presenter;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.api.HomeApiRepository;
import com.norberex.live.bean.WorksDetailBean2;
import com.norberex.home.details.work.video.contacts.WorkDetailVideoContacts;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WorkDetailVideoPresenter extends BasePresenter<WorkDetailVideoContacts.IView> implements
        WorkDetailVideoContacts.IPresenter {

    @Override
    public void getVideoDetail(boolean isRefresh, int cid) {
        // No schedulers are applied in this chain, so callbacks run on whatever thread the
        // repository's observable emits on.
        HomeApiRepository.getInstance()
                .getWorksDetail(cid)
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse<WorksDetailBean2>>() {
                    @Override
                    public void onSuccess(BaseResponse<WorksDetailBean2> bean2BaseResponse) {
                        WorksDetailBean2 data = bean2BaseResponse.getData();
                        // A successful response without data counts as a failure, and the whole
                        // response is handed to the view.
                        if (data != null) {
                            getView().showSuccessVideoDetail(isRefresh, data);
                        } else {
                            getView().showFailVideoDetail(bean2BaseResponse);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse bean2BaseResponse) {
                        // The base failure handling runs first, and then the view is told, with
                        // the response it received.
                        super.onFail(bean2BaseResponse);
                        getView().showFailVideoDetail(bean2BaseResponse);
                    }
                });
    }

    @Override
    public void getWorksDetailFailed(boolean isRefresh, int eid) {
        // Works like getVideoDetail against the other endpoint, but the request runs on the io
        // scheduler and results are delivered on the main thread.
        HomeApiRepository.getInstance().getWorksDetailFailed(eid).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(),
                        ActivityEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse<WorksDetailBean2>>() {
                    @Override
                    public void onSuccess(BaseResponse<WorksDetailBean2> response) {
                        WorksDetailBean2 data = response.getData();
                        if (data != null) {
                            getView().showSuccessVideoDetail(isRefresh, data);
                        } else {
                            getView().showFailVideoDetail(response);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse bean2BaseResponse) {
                        super.onFail(bean2BaseResponse);
                        getView().showFailVideoDetail(bean2BaseResponse);
                    }
                });
    }

}
