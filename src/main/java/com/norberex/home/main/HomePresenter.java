/*
 * Presenter for the home screen's view: each request method gets an Rx stream from the
 * HomeApiRepository singleton, binds it to the view's lifecycle subject so it stops at
 * DESTROY_VIEW, and hands the result to a view callback. The only shared state is the view
 * attached through BasePresenter, and each method calls getView() while building the stream, so a
 * view must be attached before any request is made. App info picks the starting tab and the
 * register animation, with tab 1 as the fallback on failure.
 */
package com.norberex.home.main;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.norberex.basebean.RespAppInfo;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.util.ClipBoardUtils;
import com.norberex.home.api.HomeApiRepository;
import com.norberex.home.bean.RespChattingNum;
import com.norberex.home.flow.resp.RespWriteInvited;
import com.norberex.basebean.SearchDefault;

public class HomePresenter extends BasePresenter<HomeContacts.IView> implements HomeContacts.IPresenter {
    @Override
    public void reqAppInfo() {
        // The index from the response chooses the tab to show, and the register value drives the
        // animation; both are skipped if the response has no data.
        HomeApiRepository.getInstance()
                .getAppInfo()
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<BaseResponse<RespAppInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespAppInfo> response) {
                        if (response.getData() != null) {
                            getView().showCurrentItem(response.getData().getIndex());
                            getView().showAnimate(response.getData().getRegister());
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        // A failed or errored request still selects a tab, so the screen never
                        // waits on this call; 1 is the fixed fallback index.
                        getView().showCurrentItem(1);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showCurrentItem(1);
                    }
                });
    }

    @Override
    public void requestNewsStatistics() {
        HomeApiRepository.getInstance()
                .getNewsStatisticsData()
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<BaseResponse<RespChattingNum>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespChattingNum> response) {
                        // A response with no data leaves the current statistics untouched rather
                        // than clearing them.
                        if (response.getData() != null) {
                            getView().showNewsStatistics(response.getData());
                        }
                    }
                });
    }

    @Override
    public void getSearch() {
        HomeApiRepository.getInstance()
                .getSearchDefault()
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<BaseResponse<SearchDefault>>() {
                    @Override
                    public void onSuccess(BaseResponse<SearchDefault> response) {
                        // The hint is shown only if the view is still attached and both the
                        // response and its data are present; otherwise nothing changes.
                        if (getView() != null) {
                            if (response != null) {
                                if (response.getData() != null) {
                                    getView().showSearch(response.getData());
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void writeInvited(String code) {
        HomeApiRepository.getInstance()
                .reqWriteInvited(code)
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<BaseResponse<RespWriteInvited>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespWriteInvited> response) {
                        // The response body is not read; only a successful write clears the
                        // clipboard, and failures go to BaseObserver's default handling with the
                        // clipboard kept.
                        ClipBoardUtils.clear();
                    }
                });
    }
}
