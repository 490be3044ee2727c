/*
 * Requests one page of topics of a given type from the circle service and passes the returned list
 * to the view's showView. Work runs on the IO scheduler, the result arrives on the main thread,
 * and the subscription is dropped once the view's fragment reaches STOP.
 */
package com.norberex.circle.fragment;

import android.content.Context;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.norberex.basebean.TopicListData;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.circle.api.CircleService;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class TopicListPresenter extends BasePresenter<TopicListContacts.IView> implements TopicListContacts.IPresenter {

    Context context;

    public TopicListPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void getData(String type, int pageNum, int pageSize) {

        RetrofitManager.getInstance().create(CircleService.class).getTopicList(type, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse<List<TopicListData>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<TopicListData>> o) {
                        getView().showView(o.getData());
                    }
                });
    }

}
