/*
 * Fetches one page of the user's joined activities through the Retrofit circle service and hands
 * the list to the attached view. The request runs on the IO scheduler, and its result is delivered
 * on the main thread. The subscription ends when the view's lifecycle reaches STOP.
 */
package com.norberex.circle.fragment;

import android.content.Context;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.circle.api.CircleService;
import com.norberex.circle.bean.MyJoinActiveBean;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MyJoinPresenter extends BasePresenter<MyJoinContacts.IView> implements MyJoinContacts.IPresenter {

    Context context;

    public MyJoinPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void requestMyJoinList(int pageNum,int pageSize,int uid) {
        RetrofitManager.getInstance().create(CircleService.class).getMyJoin(pageNum, pageSize, uid)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse<List<MyJoinActiveBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<MyJoinActiveBean>> o) {
                        // A null response or null data is ignored, and the view's current list
                        // stays as it was.
                        if (o != null && o.getData() != null) {
                            getView().showList(o.getData());
                        }
                    }
                });
    }
}
