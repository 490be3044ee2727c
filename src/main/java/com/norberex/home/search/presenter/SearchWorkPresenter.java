/*
 * Loads the content tab of search for a MulSearchContentView, one page per call, bound to the
 * presenter lifecycle. Results reach showContentList, while null data and request failure both end
 * in onContentListError.
 */
package com.norberex.home.search.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.search.resp.MulSearchBean;
import home.search.view.MulSearchContentView;

import app.api.AppApi;
import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;

public class SearchWorkPresenter extends BasePresenter<MulSearchContentView> implements BasePresenter2 {
    /**
     * Searches content by keyword, type, pageNum and pageSize. refresh is only echoed to
     * showContentList.
     */
    public void loadWorkList(final boolean refresh, String keyword,int type, int pageNum, int pageSize) {
        AppApi.getInstance().searchContent(keyword,type,pageNum,pageSize).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<MulSearchBean.ContentListBean>>() {
            @Override
            public void onSuccess(final BaseResponse<MulSearchBean.ContentListBean> response) {
                // A detached view or a null response ends with no call. Only a present response
                // with null data is reported through onContentListError.
                if (null != getView() && null != response) {
                    if (response.getData() != null) {
                        getView().showContentList(refresh,response.getData());
                    }else {
                        getView().onContentListError(response);
                    }
                }
            }

            @Override
            public void onFail(BaseResponse response) {
                super.onFail(response);
                // The view is checked for null before the error callback, so a failure that
                // arrives after the view detaches makes no view call.
                if (null != getView()){
                    getView().onContentListError(response);
                }
            }
        });
    }
}
