/*
 * Serves the user tab of search for a MulSearchUserView. loadUserList pages through matching
 * users, and followUser sends a follow request for one row and echoes its position back. Both
 * requests are bound to the presenter lifecycle and keep no state between calls.
 */
package com.norberex.home.search.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.search.resp.MulSearchBean;
import home.search.view.MulSearchUserView;

import app.api.AppApi;
import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;

import java.util.Map;

public class SearchUserPresenter extends BasePresenter<MulSearchUserView> implements BasePresenter2 {
    /**
     * Sends setFollowTag(uid, 1, status), the same call as
     * SearchComprehensivePresenter.followUser. The view gets response.isSuccess() with position
     * only when data is non-null. A failed request reaches no view callback because onFail is not
     * overridden.
     */
    public void followUser(int uid, int status,final int position) {
        AppApi.getInstance().setFollowTag(uid,1,status).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
            @Override
            public void onSuccess(final BaseResponse<Map<String, String>> response) {
                if (null != getView() && null != response) {
                    if (response.getData() != null) {
                        getView().onFollowToggled(response.isSuccess(),position);
                    }
                }
            }
        });
    }

    /**
     * Searches users for word, filtered by type. refresh is echoed to showUserList, and null
     * data goes to onUserListError.
     */
    public void loadUserList(final boolean refresh, String word,int type, int pageNum,int pageSize) {
        // pageNum and pageSize go straight to searchUsers. The presenter keeps no page counter, so
        // the caller has to track which page comes next.
        AppApi.getInstance().searchUsers(word,type,pageNum,pageSize).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<MulSearchBean.UserListBean>>() {
            @Override
            public void onSuccess(final BaseResponse<MulSearchBean.UserListBean> response) {
                if (null != getView() && null != response) {
                    if (response.getData() != null) {
                        getView().showUserList(refresh,response.getData());
                    }else {
                        getView().onUserListError(response);
                    }
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                getView().onUserListError(response);
            }
        });
    }
}
