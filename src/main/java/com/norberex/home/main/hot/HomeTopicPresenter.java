/*
 * Fetches the topic index and the discovery data for the attached view. Each request is an Rx
 * chain that does its network work on the io scheduler and delivers on the main thread, ending at
 * the view's DESTROY_VIEW event. Non-null data goes to showTopicIndex or showDiscovery, and errors
 * go to showError. getView() is read when each request starts, so a view must be attached at that
 * moment.
 */
package com.norberex.home.main.hot;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.api.HomeApiRepository;
import com.norberex.home.api.HomeApiService;
import com.norberex.home.bean.TopicIndexBean;
import com.norberex.home.bean.topic.DiscoveryBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HomeTopicPresenter extends BasePresenter<HomeTopicContracts.IView> implements HomeTopicContracts.IPresenter {

    @Override
    public void reqTopicBanner() {

        // Bound to FragmentEvent.DESTROY_VIEW, so it runs until the fragment view is destroyed.
        HomeApiRepository.getInstance()
                .reqTopicBanner()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<BaseResponse<TopicIndexBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<TopicIndexBean> response) {
                        // A detached view, a null response or a response without data ends the
                        // call with no view update.
                        if (getView() == null || response == null || response.getData() == null) {
                            return;
                        }
                        getView().showTopicIndex(response.getData());
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        // Like onSuccess, this checks the view for null, since a result may
                        // arrive after detach.
                        if (getView() == null) {
                            return;
                        }
                        // Passes the server message with an empty description, so the fragment
                        // shows its retry toast and placeholder topics.
                        getView().showError(response.getMsg(), "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer runs first, then the view receives the exception
                        // message.
                        super.onError(e);
                        if (getView() == null) {
                            return;
                        }
                        getView().showError(e.getMessage(), "");
                    }
                });
    }

    @Override
    public void getDiscovery() {
        // Builds the service from RetrofitManager on each call rather than through the repository.
        // The threading and lifecycle binding are the same as in reqTopicBanner.
        RetrofitManager.getInstance().create(HomeApiService.class)
                .getDiscoveryDetail()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<BaseResponse<DiscoveryBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<DiscoveryBean> response) {
                        // A null payload never reaches showDiscovery.
                        if (getView() == null || response == null || response.getData() == null) {
                            return;
                        }
                        getView().showDiscovery(response.getData());
                    }

                    // There is no onFail override here, so failed responses use BaseObserver's own
                    // onFail and are not passed to the view by this class.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().showError(e.getMessage(), "");
                    }
                });
    }

}
