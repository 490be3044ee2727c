/*
 * Fetches the discovery tabs and keeps them so a tab can later be looked up by index. getHomeTab()
 * requests the tabs off the main thread, appends them to list and hands them to the view, which
 * must be attached. getHomeTab(int) then reads from that list, so it is only valid after a
 * successful load. The request is disposed when the fragment reaches DESTROY.
 */
package com.norberex.home.main.find.presenter;

import android.content.Context;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.flow.resp.RespTabsBean;
import com.norberex.home.main.find.api.FindApiService;
import com.norberex.home.main.find.contact.FindContacts;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FindPresenter extends BasePresenter<FindContacts.IView> implements FindContacts.IPresenter {

    /**
     * Tabs from every successful load, appended without clearing between calls.
     */
    private List<RespTabsBean> list;
    private Context mContext;


    public FindPresenter(Context context) {
        mContext = context;
        list = new ArrayList<>();
    }

    @Override
    public void getHomeTab() {
        RetrofitManager.getInstance().create(FindApiService.class)
                .getHomeTabList()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), FragmentEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<List<RespTabsBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RespTabsBean>> response) {
                        // A null list is ignored, while an empty one still reaches showTab.
                        if (response.getData() != null) {
                            list.addAll(response.getData());
                            getView().showTab(response.getData());
                        }

                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        getView().showError(response.getMsg(), String.valueOf(response.getStatus()));
                    }

                });

    }

    @Override
    public RespTabsBean getHomeTab(int position) {
        // position must be below the number of loaded tabs; otherwise List.get throws
        // IndexOutOfBoundsException.
        return list.get(position);
    }
}
