/*
 * Requests default search data for an optional search type and passes it to the attached
 * SearchDefaultView. The subscription is bound to the presenter lifecycle through bindLifecycle,
 * and reset does nothing.
 */
package com.norberex.home.rank.presenter;

import com.norberex.basebean.SearchDefault;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import app.mvp.base.BasePresenter2;

import com.norberex.common.observer.BaseObserver;

import home.search.api.SearchRepository;
import home.search.mvp.SearchDefaultView;

import io.reactivex.annotations.Nullable;

public class RankFragmentPresenter extends BasePresenter<SearchDefaultView> implements BasePresenter2 {
    public void reset() {

    }

    public void loadRank(@Nullable Integer searchType) {
        SearchRepository.getInstance().fetchSearchDefault(searchType)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<SearchDefault>>() {
                    @Override
                    public void onSuccess(BaseResponse<SearchDefault> rsp) {
                        // The view may have been detached by the time the response arrives, and a
                        // null response or null data is ignored, so showSearchDefault is never
                        // called with null.
                        if (getView() != null && rsp != null && rsp.getData() != null) {
                            getView().showSearchDefault(rsp.getData());
                        }
                    }
                });
    }
}
