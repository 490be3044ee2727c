/*
 * Runs two search requests for a SearchHistoryHotView: loading hot searches by type and clearing
 * the search log. Each request is bound to the presenter lifecycle. Each answer reaches the view
 * through a success or error callback chosen from the response. The two methods share no state and
 * can be called in any order.
 */
package com.norberex.home.search.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.search.resp.SearchHistoryHotBean;
import home.search.view.SearchHistoryHotView;

import app.api.AppApi;
import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;

public class HotSearchPresenter extends BasePresenter<SearchHistoryHotView> implements BasePresenter2 {


    /**
     * Loads one type of hot searches. refresh is not sent to the server; it is handed back to
     * showSearchHistoryHot with the result.
     */
    public void loadHistoryHot(final boolean refresh, int type) {
        AppApi.getInstance().getHotSearch(type).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<SearchHistoryHotBean>>() {
            @Override
            public void onSuccess(final BaseResponse<SearchHistoryHotBean> response) {
                // A detached view or a null response drops the result with no callback. When a
                // response is present, null data goes to onHotSearchError instead of
                // showSearchHistoryHot.
                if (null != getView() && null != response) {
                    if (response.getData() != null) {
                        getView().showSearchHistoryHot(refresh,response.getData());
                    }else {
                        getView().onHotSearchError(response);
                    }
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                // super.onFail runs first, so BaseObserver's own failure handling happens before
                // the view's error callback.
                super.onFail(response);
                getView().onHotSearchError(response);
            }
        });
    }

    /**
     * Calls clearSearchLog. Success with non-null data goes to onClearHistoryResult, and failure
     * goes to onClearHistoryError.
     */
    public void clearSearchHistory() {
        AppApi.getInstance().clearSearchLog().as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Unlike loadHistoryHot, a success with null data here makes no view call at all.
                if (null != getView()) {
                    if (response != null && response.getData() != null) {
                        getView().onClearHistoryResult(response);
                    }
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                getView().onClearHistoryError(response);
            }
        });
    }


}
