/*
 * Drives the combined search page for a MulSearchView. One overview request fills the page, and
 * two action requests, joining a group and following a user, report back with the list position
 * the caller passes in. Every request is bound to the presenter lifecycle. position is never sent
 * to the server and is only echoed to the view. The methods hold no shared state.
 */
package com.norberex.home.search.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.search.resp.MulSearchBean;
import home.search.view.MulSearchView;

import app.api.AppApi;
import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;

import java.util.Map;

public class SearchComprehensivePresenter extends BasePresenter<MulSearchView> implements BasePresenter2 {
    /**
     * Makes the same followGroup call as SearchCirclePresenter.joinCircle, but reports
     * through onMemberToggled(position) and adds no scheduler.
     */
    public void joinCircle(final int type, final int groupId,final int position) {
        AppApi.getInstance().followGroup(type, groupId).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
            @Override
            public void onSuccess(final BaseResponse<Map<String, String>> response) {
                if (null != getView()) {
                    if (response != null && response.getData() != null) {
                        getView().onMemberToggled(position);
                    }
                }
            }
        });
    }

    /**
     * Requests searchOverview with word, page and rows, which returns a MulSearchBean carrying the
     * content, group and user lists together. refresh is only passed back to showMulSearch.
     */
    public void loadComprehensiveList(final boolean refresh, String word,int page, int rows) {
        AppApi.getInstance().searchOverview(word,page,rows).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<MulSearchBean>>() {
            @Override
            public void onSuccess(final BaseResponse<MulSearchBean> response) {
                // A detached view or a null response makes no call. Null data with a response
                // present goes to onMulSearchError, the same callback that onFail uses.
                if (null != getView() && null != response) {
                    if (response.getData() != null) {
                        getView().showMulSearch(refresh,response.getData());
                    }else {
                        getView().onMulSearchError(response);
                    }
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                getView().onMulSearchError(response);
            }
        });
    }

    /**
     * Calls setFollowTag with the middle argument fixed at 1. The view gets response.isSuccess()
     * and position, but only when data is non-null.
     */
    public void followUser(int id, int type, final int position) {
        AppApi.getInstance().setFollowTag(id,1,type).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
            @Override
            public void onSuccess(final BaseResponse<Map<String, String>> response) {
                // Only data is checked, and isSuccess() is passed through as it is, so the view
                // can receive false together with the position when the server reports failure but
                // still sends data.
                if (null != getView() && null != response) {
                    if (response.getData() != null) {
                        getView().onFollowToggled(response.isSuccess(),position);
                    }
                }
            }
        });
    }
}
