/*
 * Sends a forward request for item cid, with the comment text, through HomeApiService and passes
 * the returned ForwardBean to the view.
 */
package com.norberex.home.forward;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.retrofit.BaseTransformer;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.api.HomeApiService;
import com.norberex.home.content.resp.ForwardBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ForwardPresenter extends BasePresenter<ForwardContacts.IView> implements ForwardContacts.IPresenter {

    @Override
    public void requestForward(int cid, String content) {
        RetrofitManager.getInstance().create(HomeApiService.class)
                .getForward(cid,content)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .compose(BaseTransformer.switchSchedulers())
                .subscribe(new BaseObserver<BaseResponse<ForwardBean>>() {
                    // Only success is handled here; nothing in this class calls the view on
                    // failure, so the screen stays open.
                    @Override
                    public void onSuccess(BaseResponse<ForwardBean> forwardBeanBaseResponse) {
                        // The view is checked again because it may have detached since the request
                        // started; a response without data leaves the screen unchanged.
                        if (getView() != null && forwardBeanBaseResponse != null) {
                            if (forwardBeanBaseResponse.getData() != null) {
                                getView().showSuccess(forwardBeanBaseResponse.getData());
                            }
                        }
                    }
                });
    }
}
