/*
 * Drives a praise list screen: it pages through the praise entries for a content item and toggles
 * following a user. Both requests go through AppApi, bound to the view lifecycle. Each reports
 * back only when the view is attached and the response carries data.
 */
package com.norberex.home.content.presenter;

import android.text.TextUtils;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.content.resp.PraiseBean;

import app.mvp.base.BasePresenter2;
import com.norberex.common.observer.BaseObserver;
import app.api.AppApi;
import forward.contract.PraiseView;

import java.util.List;
import java.util.Map;

public class LovedTaPresenter extends BasePresenter<PraiseView> implements BasePresenter2 {

    /**
     * position is echoed back to the view unchanged on success; the server reply only gates the
     * callback.
     */
    public void requestFollow(String userId, final int isFollow, final int position) {
        // An empty or null id does nothing, while a non-numeric id would throw
        // NumberFormatException at parseInt below.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        AppApi.getInstance().setFollowTag(Integer.parseInt(userId), 1, isFollow)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        if (getView() != null && response != null && response.getData() != null) {
                            getView().onFollowToggled(position);
                        }
                    }
                });
    }



    /**
     * Requests pages of 15 entries, and page is forwarded as given, so page numbering follows the
     * server's convention.
     */
    public void loadPraiseList(String contentId, final int page) {
        if (TextUtils.isEmpty(contentId)) {
            return;
        }
        AppApi.getInstance().getPraiseList(Integer.parseInt(contentId), page, 15)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<PraiseBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<PraiseBean>> response) {
                        // No failure handler is overridden here, so errors fall to BaseObserver's
                        // default handling.
                        if (getView() != null && response != null && response.getData() != null) {
                            getView().onPraiseListLoaded(response.getData());
                        }
                    }


                });

    }

}
