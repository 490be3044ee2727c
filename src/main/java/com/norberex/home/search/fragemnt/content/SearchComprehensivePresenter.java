/*
 * Runs the network calls for the comprehensive search page and reports the results to its view.
 * Each method takes an observable from HomeApiRepository, subscribes on the io scheduler, delivers
 * on the Android main thread and stops when the view's lifecycle subject emits
 * ActivityEvent.DESTROY. Results go to the view's callbacks, and row positions are handed back
 * unchanged so the view can update the row that was tapped. A view must be attached when a call
 * starts, because getView() is used while building each chain.
 */
package com.norberex.home.search.fragemnt.content;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.retrofit.BaseTransformer;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.api.HomeApiRepository;
import com.norberex.home.search.resp.MulSearchBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class SearchComprehensivePresenter extends BasePresenter<SearchComprehensiveContacts.IView> implements SearchComprehensiveContacts.IPresenter {

    @Override
    public void getMulSearchData(boolean isRefresh, String keyword, int pageNum, int pageSize) {
        // isRefresh is captured by the observer and returned to the view, where it decides whether
        // works replace or append.
        HomeApiRepository
                .getInstance()
                .getMulSearchData(keyword, pageNum, pageSize)
                .compose(BaseTransformer.switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<BaseResponse<MulSearchBean>, ActivityEvent>bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<MulSearchBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MulSearchBean> t) {
                        // A detached view or a null response drops the result. A response without
                        // data counts as a failure, so the fragment shows fail_tv rather than its
                        // empty layout.
                        if (getView() == null || t == null) return;
                        if (t.getData() != null) {
                            getView().showSuccessMulSearch(isRefresh, t.getData());
                        } else {
                            getView().showFailMulSearch(t);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        // Base handling in BaseObserver runs first, then the view is told about
                        // the failure so it can close its dialog.
                        super.onFail(response);
                        getView().showFailMulSearch(response);
                    }
                });
    }

    @Override
    public void getUserFollow(int uid, int isFan, final int position) {
        HomeApiRepository
                .getInstance()
                .getUserIsFollow(uid, 1, isFan)
                .compose(BaseTransformer.switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<BaseResponse<Map<String, String>>, ActivityEvent>bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> t) {
                        // Only responses carrying data reach the view, which gets the response's
                        // isSuccess flag along with the original row position. With no onFail
                        // override here, a failed call leaves the row unchanged.
                        if (getView() == null || t == null || t.getData() == null) return;
                        getView().showUserFollow(t.isSuccess(), position);
                    }
                });
    }

    @Override
    public void getCircleIsAttention(int isMember, int circleId, final int position) {
        HomeApiRepository
                .getInstance()
                .getCircleIsFollow(isMember, circleId)
                .compose(BaseTransformer.switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<BaseResponse<Map<String, String>>, ActivityEvent>bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> t) {
                        // Unlike the user follow call, no success flag is checked here: any
                        // response with non-null data makes the view toggle the row.
                        if (getView() == null || t == null || t.getData() == null) return;
                        getView().showCircleIsAttention(position);
                    }
                });
    }

}
