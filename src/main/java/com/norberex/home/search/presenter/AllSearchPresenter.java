/*
 * Fetches the default search data and passes it to the attached SearchDefaultView. The request is
 * tied to the presenter lifecycle through bindLifecycle(). A detached view, a null response or
 * null data each end the callback without any view call.
 */
package com.norberex.home.search.presenter;

import com.norberex.basebean.SearchDefault;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import home.search.view.SearchDefaultView;

import app.api.AppApi;
import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;

public class AllSearchPresenter extends BasePresenter<SearchDefaultView> implements BasePresenter2 {

    public void loadSearchDefault() {
        // No onFail override here, so a failed request reaches the view through no callback and
        // gets only BaseObserver's default handling.
        AppApi.getInstance().getSearchDefault().as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<SearchDefault>>() {
            @Override
            public void onSuccess(final BaseResponse<SearchDefault> response) {
                if (null != getView()) {
                    if (response != null && response.getData() != null) {
                        getView().showSearchDefault(response.getData());
                    }
                }
            }
        });
    }
}
