/*
 * Runs the content search for the works fragment through HomeApiRepository. The chain subscribes
 * on the io scheduler and delivers on the main thread. It is bound to the view's lifecycle subject
 * until ActivityEvent.DESTROY. getView() is dereferenced while the chain is being built, so a view
 * must be attached at call time. Results go to showSuccessWorksSearch, with the caller's isRefresh
 * passed back, or to showFailWorksSearch.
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

public class SearchWorkPresenter extends BasePresenter<SearchWorkContacts.IView> implements SearchWorkContacts.IPresenter {
    @Override
    public void getWorksListData(boolean isRefresh,String key_word, int list_style, int page, int size) {
        HomeApiRepository.getInstance().getContentSearchData(key_word, list_style, page, size)
                .compose(BaseTransformer.<BaseResponse<MulSearchBean.ContentListBean>>switchSchedulers())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<BaseResponse<MulSearchBean.ContentListBean>>bindUntilEvent((getView()).getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<MulSearchBean.ContentListBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MulSearchBean.ContentListBean> response) {
                        // A response that arrives after the view is gone is dropped, and so is a
                        // null response.
                        if(getView()==null){
                            return;
                        }
                        if(response==null){
                            return;
                        }
                        // Missing data counts as a failure. This makes the fragment show its fail
                        // text and roll pageNum back by one.
                        if (response.getData() != null) {
                            getView().showSuccessWorksSearch(isRefresh,response.getData());
                        } else {
                            getView().showFailWorksSearch(response);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse worksSearchResponseBaseResponse) {
                        // super.onFail runs before the view is notified.
                        super.onFail(worksSearchResponseBaseResponse);
                        // The view is null-checked here, as in onSuccess.
                        if(getView()==null){
                            return;
                        }
                        getView().showFailWorksSearch(worksSearchResponseBaseResponse);
                    }
                });
    }
}
