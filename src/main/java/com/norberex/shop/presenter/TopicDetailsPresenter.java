/*
 * Loads a topic group's details and top proclamations and handles joining or leaving the group.
 * Topic info is stored and shown. Sub-columns go to the view only when the group and its
 * sub-column list both exist, and then to the onActivitiesLoaded hook. Proclamations with source
 * type 2 are gathered into the activities list before display. That list is never cleared, so each
 * reload appends the same activities again.
 */
package com.norberex.shop.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.SubColumnData;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.resp.RespShopTopicInfo;
import com.norberex.shop.bean.resp.RespTopicProclamation;

import app.mvp.base.BasePresenter2;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import shop.api.TopicApi;
import app.shop.callback.TopicProclamationView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class TopicDetailsPresenter extends BasePresenter<TopicProclamationView> implements BasePresenter2 {

    /**
     * Null until loadTopicInfo succeeds with non-null data.
     */
    public RespShopTopicInfo topicInfo;
    /**
     * The final field fixes the list reference, but its contents still grow with every
     * collectActivities call.
     */
    public final List<RespActInfo> activities = new ArrayList<>();

    /**
     * With null data, nothing is stored or shown, and the failure path is not taken either.
     */
    public void loadTopicInfo(String id) {
        RetrofitManager.getInstance().create(TopicApi.class).getGroupInfo(id)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespShopTopicInfo>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<RespShopTopicInfo> resp) {
                        if (resp.getData() != null) {
                            setTopicInfo(resp.getData());
                            getView().showTopicInfo(resp.getData());
                            // Both the group and its sub-column list must be non-null. Otherwise
                            // neither the view nor the hook hears about sub-columns.
                            if (resp.getData().getGroup() != null && resp.getData().getGroup().getSubColumn() != null) {
                                getView()
                                        .showSubColumns(resp.getData().isExistedPrior(), resp.getData().isExistedRank(), resp.getData().getGroup().getSubColumn());
                                // The hook runs after the view has received the same sub-column
                                // list.
                                onActivitiesLoaded(resp.getData().getGroup().getSubColumn());
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse resp) {
                        super.onFail(resp);
                        // Any failure turns the view's pull-to-refresh off.
                        getView().onTopicLoadFailed();
                    }
                });
    }

    /**
     * A type of 0 shows a toast and reports status 1 to the view. Any other type shows no toast
     * and reports 0.
     */
    public void joinTopic(int type, String id) {
        RetrofitManager.getInstance()
                .create(TopicApi.class)
                .followGroup(type, id)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse response) {
                        if (type == 0) {
                            ToastUtils.showShort("加入成功");
                        }
                        getView().updateJoinStatus(type == 0 ? 1 : 0);
                    }
                });
    }

    public void loadProclamations(String groupId) {
        RetrofitManager.getInstance()
                .create(TopicApi.class)
                .getTopProclamations(groupId)
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<RespTopicProclamation>>>() {
                    @Override
                    public void onSuccess(@NotNull BaseResponse<List<RespTopicProclamation>> listBaseResponse) {
                        if (listBaseResponse != null && listBaseResponse.getData() != null) {
                            // Activities are gathered before the view is called, so the list is
                            // current when showProclamations runs.
                            collectActivities(listBaseResponse.getData());
                            getView().showProclamations(listBaseResponse.getData());
                        }
                    }
                });
    }

    /**
     * Only source_type 2 entries are added, in their original order. For example, types 1, 2 and 2
     * add two activities.
     */
    public void collectActivities(List<RespTopicProclamation> data) {
        for (RespTopicProclamation proclamation : data) {
            if (proclamation.getSource_type() == 2) {
                RespActInfo respActInfo = new RespActInfo(proclamation.getActivityId(), proclamation.getTitle());
                activities.add(respActInfo);
            }
        }
    }

    /**
     * A hook that receives the sub-column list after each successful info load. Its body is empty,
     * so any behaviour must come from an override.
     */
    public void onActivitiesLoaded(ArrayList<SubColumnData> data) {
        // does nothing by default
    }

    public RespShopTopicInfo getTopicInfo() {
        return topicInfo;
    }

    public void setTopicInfo(RespShopTopicInfo data) {
        topicInfo = data;
    }

}
