package com.norberex.home.search.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.search.resp.MulSearchBean;
import home.search.view.MulSearchGroupView;

import app.api.AppApi;
import app.mvp.base.BasePresenter2;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;

import java.util.Map;

public class SearchCirclePresenter extends BasePresenter<MulSearchGroupView> implements BasePresenter2 {
    /**
     * Sends followGroup(type, groupId) and hands position back to the view when data is non-null.
     * position only travels back to the view, and the map contents are never read.
     */
    public void joinCircle(final int type, final int groupId,final int position) {
        // This call applies RxSchedulers.applySchedulers() before bindLifecycle(); the other calls in
        // these presenters do not compose a scheduler.
        AppApi.getInstance().followGroup(type, groupId).compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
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
     * Searches groups for word, filtered by type. refresh is echoed to showGroupList, and
     * null data goes to onGroupListError.
     */
    public void loadCircleList(final boolean refresh, String word,int type, int pageNum, int pageSize) {
        AppApi.getInstance().searchGroups(word,type,pageNum,pageSize).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<MulSearchBean.GroupListBean>>() {
            @Override
            public void onSuccess(final BaseResponse<MulSearchBean.GroupListBean> response) {
                if (null != getView() && null != response) {
                    if (response.getData() != null) {
                        getView().showGroupList(refresh,response.getData());
                    }else {
                        getView().onGroupListError(response);
                    }
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                getView().onGroupListError(response);
            }
        });
    }
}
