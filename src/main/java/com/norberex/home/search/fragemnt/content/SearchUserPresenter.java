/*
 * Runs the user search request and the follow request for the user search fragment through
 * HomeApiRepository. Each chain subscribes on the io scheduler and delivers on the main thread.
 * Each is bound to the view's lifecycle subject until ActivityEvent.DESTROY. getView() is
 * dereferenced while the chain is being built, so both methods need an attached view when called.
 * Results come back through the view's showSuccessUserSearch, showFailUserSearch and
 * showUserFollow callbacks.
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

public class SearchUserPresenter extends BasePresenter<SearchUserContacts.IView> implements SearchUserContacts.IPresenter {
    @Override
    public void getUserListData(boolean isRefresh,String key_word, int list_style, int page, int size) {
        HomeApiRepository.getInstance().getUserSearchData(key_word, list_style, page, size)
                .compose(BaseTransformer.<BaseResponse<MulSearchBean.UserListBean>>switchSchedulers())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<BaseResponse<MulSearchBean.UserListBean>>bindUntilEvent((getView()).getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<MulSearchBean.UserListBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MulSearchBean.UserListBean> response) {
                        // A response that arrives after the view is gone is dropped without any
                        // callback, and so is a null response.
                        if(getView()==null){
                            return;
                        }
                        if(response==null){
                            return;
                        }
                        // A response without data is reported as a failure. The fragment then
                        // shows its fail text instead of the empty state.
                        if (response.getData() != null) {
                            getView().showSuccessUserSearch(isRefresh,response.getData());
                        } else {
                            getView().showFailUserSearch(response);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        // super.onFail runs first, and then the fragment's failure handler
                        // receives the same response.
                        super.onFail(response);
                        getView().showFailUserSearch(response);
                    }
                });
    }


    @Override
    public void getUserFollow(int to_user_id, int is_follow, int position) {
        // The second argument is fixed at 1. is_follow is the current is_fan value of the user,
        // passed in by the fragment.
        HomeApiRepository.getInstance().getUserIsFollow(to_user_id, 1, is_follow)
                .compose(BaseTransformer.<BaseResponse<Map<String, String>>>switchSchedulers())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.<BaseResponse<Map<String, String>>>bindUntilEvent((getView()).getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        if(getView()==null){
                            return;
                        }
                       if(response==null){
                            return;
                        }
                        // The view is updated only when the response has data. Failures fall to
                        // BaseObserver's own onFail, and the row is left as it was.
                        if (response.getData() != null) {
                            getView().showUserFollow(response.isSuccess(),position);
                        }
                    }
                });
    }
}
