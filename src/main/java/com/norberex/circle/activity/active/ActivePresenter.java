/*
 * Loads an activity's details through Retrofit, then works out which stage the activity is in and
 * where the user stands, and reports both to the view. getActiveView stores the response in
 * topicInfoData, shows the view for its type, then calls setUserStatus and getCurrentTime. Both of
 * those read topicInfoData, so neither may run before a successful detail load. getCurrentTime
 * compares server time with the activity's timestamps to set activeStatus and a countdown. Both
 * requests stop delivering results once the activity reaches DESTROY.
 */
package com.norberex.circle.activity.active;

import android.text.TextUtils;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basebean.TopicGeneralData;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.circle.api.CircleService;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.constant.app.HttpCode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ActivePresenter extends BasePresenter<ActiveContacts.IView> implements ActiveContacts.IPresenter {
    private int activityId = 0;
    /**
     * Stays 0 until server time is processed. Then 1 not started, 2 applying, 3 applications
     * closed, 4 final review, 5 ended.
     */
    private int activeStatus = 0;
    /**
     * For type "1": 1 not claimed, 2 claimed. For other types: 3 not eligible, 4 participated, 5
     * not applied, 6 form still to complete, 7 applied.
     */
    private int user_status;
    private TopicGeneralData topicInfoData;
    /**
     * Seconds remaining, written only when a day or less is left. Otherwise it keeps its earlier
     * value.
     */
    private long leftTime = 0;

    public ActivePresenter() {
    }

    @Override
    public void getActiveView(int activity_Id) {
        activityId = activity_Id;
        // Runs the request on the io scheduler and delivers on the main thread. The lifecycle
        // binding ends the subscription at DESTROY.
        RetrofitManager.getInstance().create(CircleService.class)
                .getActivityDetail(activity_Id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<TopicGeneralData>>() {

                    @Override
                    public void onSuccess(BaseResponse<TopicGeneralData> response) {
                        // A null response or null data is ignored, and the view keeps its current
                        // state.
                        if (response != null && response.getData() != null) {
                            topicInfoData = response.getData();
                            getView().showView();
                            // Type "1" is a topic activity and "2" a review activity. Any other
                            // type gets only showView().
                            if (response.getData().getActive().getType().equals("1")) {
                                //话题活动
                                getView().showTopicActiveView();
                            } else if (response.getData().getActive().getType().equals("2")) {
                                //评审活动
                                getView().showTrialActiveView();
                            }
                            if (response.getData().getTopic_info() != null) {
                                //话题信息
                                getView().showTopicInfo();
                            }
                            // Runs after topicInfoData has been assigned, because both calls read
                            // it.
                            setUserStatus();
                            getCurrentTime();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        // Only CODE_HTTP_FAIL switches the view to its error state. Other failures
                        // are handled only by BaseObserver.
                        if (response.getStatus() == HttpCode.CODE_HTTP_FAIL) {
                            getView().showError();
                        }
                    }
                });
    }

    @Override
    public void joinPrizeActive() {

    }

    @Override
    public void joinTopicActive() {

    }

    @Override
    public void joinTrialActive() {

    }

    @Override
    public void refreshScore() {

    }

    @Override
    public void getCurrentTime() {
        RetrofitManager.getInstance().create(CircleService.class)
                .getCurrentTime()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {

                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        if (response != null && response.getData() != null) {
                            // A missing or empty time_now leaves activeStatus and the view
                            // unchanged.
                            if (!TextUtils.isEmpty(response.getData().get("time_now"))) {
                                long nowTime = Long.parseLong(response.getData().get("time_now"));
                                // All four timestamps are parsed before the type check, so each
                                // must be numeric text even for type "1". getLeftDay multiplies
                                // them by 1000, which treats them as seconds.
                                long start_time = Long.parseLong(topicInfoData.getActive().getStart_at());
                                long end_time = Long.parseLong(topicInfoData.getActive().getEnd_at());
                                long publish_time = Long.parseLong(topicInfoData.getActive().getPublish_at());
                                long trial_time = Long.parseLong(topicInfoData.getActive().getEnd_trial_at());

                                // Topic activities have three stages: before start, between start
                                // and end, and ended.
                                if (topicInfoData.getActive().getType().equals("1")) {//话题
                                    if (nowTime < start_time) {//未开始 即将开始
                                        activeStatus = 1;
                                        getView().showStart(getLeftDay(start_time, nowTime));
                                    } else if (nowTime > start_time && nowTime < end_time) {//报名中
                                        activeStatus = 2;
                                        getView().showApplying(getLeftDay(end_time, nowTime));
                                    } else {//活动结束
                                        activeStatus = 5;
                                        getView().showEnd();
                                    }
                                } else {//普通活动
                                    // Other activities add two stages: after end until publish
                                    // (applications closed), and after publish until the trial end
                                    // (final review).
                                    if (nowTime < start_time) {//未开始 即将开始
                                        activeStatus = 1;
                                        getView().showStart(getLeftDay(start_time, nowTime));
                                    } else if (nowTime > start_time && nowTime < end_time) {//报名中
                                        activeStatus = 2;
                                        getView().showApplying(getLeftDay(end_time, nowTime));
                                    } else if (nowTime > end_time && nowTime < publish_time) {//报名截止
                                        activeStatus = 3;
                                        getView().showApplyEnd();
                                    } else if (nowTime > publish_time && nowTime < trial_time) {
                                        //最 终 审 核
                                        activeStatus = 4;
                                        getView().showTrial(getLeftDay(trial_time, nowTime));
                                    } else {//活动结束
                                        activeStatus = 5;
                                        getView().showEnd();
                                    }
                                }

                            }
                        }
                    }
                });
    }

    @Override
    public void setUserStatus() {
        if (topicInfoData.getActive().getType().equals("1")) {
            // is_prize equal to 1 means the prize is claimed.
            if (topicInfoData.getActive().getIs_prize() == 1) {
                //已领取
                user_status = 2;
            } else {
                //未领取
                user_status = 1;
            }
        } else {
            if (topicInfoData.getActive().getIs_must() == 1) {
                // When is_must is 1, the user counts as participated only if both apply_status and
                // is_prize are non-zero. Otherwise the user is not eligible.
                if (topicInfoData.getActive().getApply_status() != 0 && topicInfoData.getActive().getIs_prize() != 0) {
                    //已参与
                    user_status = 4;
                } else {
                    //无资格
                    user_status = 3;
                }
            } else {
                if (topicInfoData.getActive().getApply_status() != 0) {
                    // An applicant with a free form (is_free_form 1) who has not written it yet
                    // (is_write_form 0) still has the form to complete.
                    if (topicInfoData.getActive().getIs_free_form() == 1 && topicInfoData.getActive().getIs_write_form() == 0) {
                        //待完善
                        user_status = 6;
                    } else {
                        //已报名
                        user_status = 7;
                    }

                } else {
                    //未报名
                    user_status = 5;
                }
            }
        }
    }

    /**
     * Works in milliseconds. A gap over 86400000 (one day) returns whole days, truncated, so 1.5
     * days gives 1. A gap of a day or less stores the gap in seconds in leftTime and returns 0,
     * e.g. 5000 s gives leftTime 5000.
     */
    private int getLeftDay(long end_time_date, long now_time) {
        long time = end_time_date * 1000 - now_time * 1000;
        if (time > 86400000) {
            //大于1天，        86400000毫秒为一天
            return (int) (time / 86400000);
        } else {
            //小于1天，按小时，分，秒 倒计时
            setLeftTime(end_time_date - now_time);
            return 0;
        }
    }

    /**
     * Null until the first successful detail load.
     */
    public TopicGeneralData getData() {
        return topicInfoData;
    }

    public int getActiveStatus() {
        return activeStatus;
    }

    public long getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(long leftTime) {
        this.leftTime = leftTime;
    }

    public int getUser_status() {
        return user_status;
    }

    public void setUser_status(int user_status) {
        this.user_status = user_status;
    }
}
