/*
 * Fetches the default search keyword and passes it to the view. The request runs on an io thread,
 * delivers on the main thread, and is cut off when the activity reaches DESTROY.
 */
package com.norberex.home.search;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.api.HomeApiRepository;
import com.norberex.basebean.SearchDefault;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AllSearchPresenter extends BasePresenter<AllSearchContacts.IView> implements AllSearchContacts.IPresenter {
    @Override
    public void getSearch() {
        HomeApiRepository.getInstance().getSearchDefault()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<SearchDefault>>() {
                    @Override
                    public void onSuccess(BaseResponse<SearchDefault> search) {
                        // The view, the response and its data are all checked, and showSearch is
                        // skipped if any of them is null.
                        if (getView() != null&& search!=null && search.getData()!=null) {
                            getView().showSearch(search.getData());
                        }
                    }
                });
    }
}
