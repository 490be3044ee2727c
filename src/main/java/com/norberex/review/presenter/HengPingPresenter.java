/*
 * Loads a review topic's details and the server's current time for a HengPingView, and works out
 * how long remains until an expiry. loadTopicDetail fetches the topic, caches it in topicData and
 * hands it to the view. It then triggers loadServerTime, so the time request only runs after a
 * successful topic load. computeDaysLeft turns two timestamps into whole days. When less than 100
 * hours remain, it stores the remaining seconds in timeDelta instead.
 */
package com.norberex.review.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.TopicGeneralData;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import com.norberex.basecore.retrofit.RetrofitManager;
import com.app.review.contract.HengPingView;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import com.norberex.constant.app.HttpCode;
import app.mvp.base.BasePresenter2;
import com.norberex.review.api.ReviewService;

import java.util.Map;

public class HengPingPresenter extends BasePresenter<HengPingView> implements BasePresenter2 {
    public TopicGeneralData topicData;
    /**
     * Remaining seconds until expiry. Only computeDaysLeft sets it, and only when less than 100
     * hours remain; otherwise it keeps its default of 0.
     */
    public long timeDelta;

    public void loadServerTime() {
        RetrofitManager.getInstance().create(ReviewService.class)
                .getCurrentTime()
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        if (response != null && response.getData() != null) {
                            Map<String, String> data = response.getData();
                            // The raw "time_now" string goes to the view unparsed; if the key is
                            // absent the view receives null.
                            getView().onCurrentTimeLoaded(data.get("time_now"));
                        }
                    }
                });
    }


    public void loadTopicDetail(String id) {
        RetrofitManager.getInstance()
                .create(ReviewService.class)
                .requestActiveData(Integer.parseInt(id))
                .compose(RxSchedulers.applySchedulers())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<TopicGeneralData>>() {
                    @Override
                    public void onSuccess(BaseResponse<TopicGeneralData> response) {
                        if (response != null && response.getData() != null) {
                            topicData = response.getData();
                            getView().onTopicDataLoaded(response.getData());
                            // Server time is fetched only after topic data has arrived and been
                            // cached.
                            loadServerTime();
                            if (response.getData().getPrize_info() != null) {
                                getView().onPrizeInfoLoaded(response.getData().getPrize_info());
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        // A CODE_HTTP_FAIL status shows the server's message and asks the view to
                        // close. Any other failure only calls onLoadFailed, leaving the screen
                        // open.
                        if (response.getStatus() == HttpCode.CODE_HTTP_FAIL) {
                            ToastUtils.showShort(response.getMsg());
                            getView().onLoadFailedAndClose();
                        } else {
                            getView().onLoadFailed();
                        }
                    }
                });

    }

    public void setTimeDelta(long timeDelta) {
        this.timeDelta = timeDelta;
    }

    public TopicGeneralData getTopicData() {
        if (topicData != null) {
            return topicData;
        }
        return null;
    }

    /**
     * Both arguments are treated as seconds and scaled to milliseconds before comparing. Example:
     * expired_time 1,000,000 and time_now 600,000 give a delta of 400,000,000 ms. That is above
     * the 360,000,000 ms threshold, so 400,000,000 / 86,400,000 = 4 whole days is returned.
     */
    public int computeDaysLeft(long expired_time, long time_now) {
        long delta = expired_time * 1000 - time_now * 1000;
        //100小时
        int daysLeft = 0;
        if (delta > 100 * 3600 * 1000) {
            daysLeft = (int) (delta / 86400000);
            return daysLeft;
        } else {
            // At or under 100 hours, including an expiry already passed, the unscaled seconds
            // difference is stored and 0 is returned; callers read the finer value through
            // getTimeDelta.
            setTimeDelta(expired_time - time_now);
        }
        return daysLeft;
    }

    public long getTimeDelta() {
        return timeDelta;
    }
}
