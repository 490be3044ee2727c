/*
 * Runs the two network calls behind the circle search screen and forwards their results to the
 * attached view. Both calls are built the same way: the repository request is switched to IO
 * threads, observed on the main thread, and bound to the view's lifecycle so it ends at DESTROY.
 * The isRefresh flag and row position are captured by each observer and handed back unchanged.
 * This lets the view know whether to replace or append rows, and which row to flip.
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

public class SearchCirclePresenter extends BasePresenter<SearchCircleContacts.IView> implements SearchCircleContacts.IPresenter {


    @Override
    public void getCircleListData(final boolean isRefresh, final String key, int type, int pageNum, int pageSize) {
        // Key, type, page and size come straight from the fragment; this method adds no paging
        // logic of its own.
        HomeApiRepository.getInstance().getGroupSearchData(key, type, pageNum, pageSize)
                .compose(BaseTransformer.<BaseResponse<MulSearchBean.GroupListBean>>switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<MulSearchBean.GroupListBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<MulSearchBean.GroupListBean> resultCircleBeanBaseResponse) {
                        // A response with null data is reported as a failure, so the view shows
                        // its failure text instead of an empty list.
                        if (getView() != null && resultCircleBeanBaseResponse != null) {
                            if (resultCircleBeanBaseResponse.getData() != null) {
                                getView().showSuccessCircleSearch(isRefresh, resultCircleBeanBaseResponse.getData());
                            } else {
                                getView().showFailCircleSearch(resultCircleBeanBaseResponse);
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse<MulSearchBean.GroupListBean> response) {
                        super.onFail(response);
                        // Server or network failures show the failure text after the base
                        // observer's own handling runs.
                        getView().showFailCircleSearch(response);
                    }
                });
    }

    @Override
    public void getCircleIsAttention(int isMember, int circleId, final int position) {
        HomeApiRepository.getInstance().getCircleIsFollow(isMember, circleId)
                .compose(BaseTransformer.<BaseResponse<Map<String, String>>>switchSchedulers())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> baseResponse) {
                        // Success is signalled only when data is non-null; the map's contents are
                        // not read, and the view just flips the row at the captured position.
                        if (getView() != null && baseResponse != null && baseResponse.getData() != null) {
                            getView().showCircleIsAttention(position);
                        }
                    }

                });
    }

}
