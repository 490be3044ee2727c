/*
 * Loads a topic's base info and its member list, and follows or unfollows a member. Every success
 * callback checks getView() for null before using it. Null data is ignored in every case.
 */
package com.norberex.shop.presenter;

import androidx.annotation.NonNull;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.resp.RespManagerList;
import com.norberex.shop.bean.resp.RespTopicBase;
import com.norberex.shop.bean.resp.RespTopicUser;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import shop.api.TopicApi;
import app.shop.callback.TopicUserView;

import java.util.Map;

public class TopicManagerListPresenter extends BasePresenter<TopicUserView> implements BasePresenter2 {

    /**
     * Shows the base info only while a view is attached and the data is non-null.
     */
    public void loadTopicBase(String groupId) {
        RetrofitManager.getInstance()
                .create(TopicApi.class)
                .getTopicBase(groupId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespTopicBase>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<RespTopicBase> resp) {
                        if (getView() != null && resp.getData() != null) {
                            getView().showTopicBase(resp.getData());
                        }
                    }
                });
    }

    /**
     * Sends the page number exactly as given, with a fixed page size of 15. This presenter keeps
     * no page counter.
     */
    public void loadTopicUsers(String groupId, int page) {
        RetrofitManager.getInstance()
                .create(TopicApi.class)
                .getTopicUser(groupId, page, 15)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespTopicUser>>() {
                    @Override
                    public void onSuccess(@NonNull BaseResponse<RespTopicUser> respTopicUser) {
                        if (getView() != null && respTopicUser.getData() != null) {
                            getView().showTopicUser(respTopicUser.getData());
                        }
                    }
                });
    }

    /**
     * The request always sends 3 as the second argument (the source) to setFollowTag; the position
     * parameter is used only for the view callback. The view gets position and data back only
     * after a non-null response map.
     */
    public void followUser(int followUid, int isDel, int position, RespManagerList data) {
        // isDel is forwarded unchanged. No follow state is kept here, so updating the row is left
        // to the view's showFollow.
        RetrofitManager.getInstance()
                .create(TopicApi.class)
                .setFollowTag(followUid, 3, isDel)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> mapBaseResponse) {
                        if (getView() != null && mapBaseResponse != null && mapBaseResponse.getData() != null) {
                            getView().showFollow(position, data);
                        }
                    }
                });
    }
}
