/*
 * Attaches the view in its constructor, so the presenter can report results as soon as it is
 * built. loadTopicUsers fetches one page of a topic's ranked users and hands non-null data to
 * showTopicUser. followMember sends a follow change for one user and, on success, passes back the
 * row position and data it was given, so the view can redraw that row.
 */
package com.norberex.circle.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.circle.bean.CircleMemberData;
import com.norberex.circle.bean.TopicUserData;
import com.norberex.common.response.BaseResponse;

import java.util.Map;

import app.circle.api.CircleApi;
import app.circle.view.CircleMemberView;
import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;

/**
 * 话题成员: 分页加载成员, 关注成员
 */
public class CircleMemberListPresenter extends BasePresenter<CircleMemberView> implements BasePresenter2 {

    public CircleMemberListPresenter(CircleMemberView view) {
        attachView(view);
    }

    public void loadTopicUsers(int topicId, int pageNum, int pageSize) {
        RetrofitManager.getInstance()
                .create(CircleApi.class)
                .getTopicRanking(topicId, pageNum, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<TopicUserData>>() {
                    @Override
                    public void onSuccess(BaseResponse<TopicUserData> response) {
                        // A null response or null data is dropped without telling the view.
                        if (response != null && response.getData() != null) {
                            getView().showTopicUser(response.getData());
                        }
                    }
                });
    }

    /**
     * 关注成员 (isDel 为 0), 成功后刷新该行
     */
    public void followMember(int uid, int isDel, final int position, final CircleMemberData data) {
        // The 2 is a fixed argument sent with every follow call; uid and isDel come unchanged from
        // the caller.
        RetrofitManager.getInstance()
                .create(CircleApi.class)
                .setFollowTag(uid, 2, isDel)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        // The response body is not read; position and data are the values captured
                        // when the call was made.
                        getView().onMemberFollowed(position, data);
                    }
                });
    }
}
