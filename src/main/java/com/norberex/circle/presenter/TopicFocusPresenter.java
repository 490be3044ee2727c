/*
 * Loads one circle's detail, its pinned content and the join or leave request, each through
 * CircleService. Every request runs on an io thread and is delivered on the main thread, and is
 * dropped once the view's activity reaches STOP, so late answers never reach the view.
 * getGroupInfo keeps the group's sub-columns, and getTopTopic keeps the pinned activities as
 * RespActInfo entries; both getters hand out these same lists. Each call reads getView() while
 * building the request, so a view must be attached first.
 */
package com.norberex.circle.presenter;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.SubColumnData;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.circle.api.CircleService;
import com.norberex.circle.bean.CircleDetailData;
import com.norberex.circle.contract.TopicFocusContacts;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 圈子详情: 圈子信息与分栏, 置顶内容, 加入与退出. 分栏与置顶中的活动留给发布页使用.
 */
public class TopicFocusPresenter extends BasePresenter<TopicFocusContacts.IView> implements IBasePresenter<TopicFocusContacts.IView> {

    /**
     * Starts empty and is replaced by the server's own list object whenever a response carries a
     * non-null sub-column list; a null list leaves the previous value in place.
     */
    private ArrayList<SubColumnData> subColumnDataList = new ArrayList<>();
    /**
     * Final and refilled in place, so a reference taken from getActInfoList stays current across
     * later getTopTopic calls.
     */
    private final ArrayList<RespActInfo> actInfoList = new ArrayList<>();

    public void getGroupInfo(int group_id) {
        RetrofitManager.getInstance().create(CircleService.class).getCircleDetail(group_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse<CircleDetailData>>() {
                    @Override
                    public void onSuccess(BaseResponse<CircleDetailData> response) {
                        // A missing body or group counts as a failure and returns before anything
                        // reads the group.
                        if (response.getData() == null || response.getData().getGroup() == null) {
                            getView().showFail();
                            return;
                        }
                        getView().showTopicInfo(response.getData());
                        if (response.getData().getGroup().getSubColumn() != null) {
                            subColumnDataList = response.getData().getGroup().getSubColumn();
                        }
                        // Runs even when the response had no sub-columns, and then passes the
                        // earlier list, which is empty before the first success.
                        getView().setChildSubColumn(subColumnDataList);
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        // The base observer's failure handling runs first; the view is then told
                        // to show its failure state.
                        super.onFail(response);
                        getView().showFail();
                    }
                });
    }

    /**
     * 置顶内容; 其中的活动 (source_type 2) 记下供发布页选择
     */
    public void getTopTopic(int group_id) {
        RetrofitManager.getInstance().create(CircleService.class).getTopTopic(group_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse<List<CircleDetailData.TopContentBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CircleDetailData.TopContentBean>> response) {
                        // Null data is treated as an empty list, so the view gets an empty list
                        // and actInfoList ends up empty.
                        List<CircleDetailData.TopContentBean> list = response.getData() != null ? response.getData() : new ArrayList<>();
                        // Cleared before refilling so entries from an earlier call do not remain;
                        // for pinned items with source types 1, 2, 2, two entries are kept.
                        actInfoList.clear();
                        for (CircleDetailData.TopContentBean bean : list) {
                            if (bean.getSource_type() == 2) {
                                actInfoList.add(new RespActInfo(bean.getActivityId(), bean.getTitle()));
                            }
                        }
                        // The whole list, including the items that are not activities, goes to the
                        // view.
                        getView().showTopTopic(list);
                    }
                });
    }

    /**
     * @param type 0 加入, 1 退出
     */
    public void joinTopic(int type, int group_id) {
        RetrofitManager.getInstance().create(CircleService.class).setJoinStatus(type, group_id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Only success is handled here; a failed request reaches the view through
                        // nothing in this method.
                        getView().showFollow(true);
                    }
                });
    }

    /**
     * Returns the live field, not a copy, and it may be the list object from the last response.
     */
    public ArrayList<SubColumnData> getSubColumnDataList() {
        return subColumnDataList;
    }

    public ArrayList<RespActInfo> getActInfoList() {
        return actInfoList;
    }
}
