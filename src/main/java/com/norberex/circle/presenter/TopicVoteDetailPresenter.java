/*
 * Drives a vote detail screen: requestDetail loads the topic into data, requestCurrentTime keeps
 * the server time in currTime, and requestVoteSubmit posts the chosen ids. setVoteStatus then
 * compares that time with the activity's start and end to fill a countdown and returns a state
 * code, with getDay, getHour and getMin splitting the remaining time into display fields. Every
 * request runs on the io scheduler, reports on the main thread and is dropped at the activity's
 * STOP event.
 */
package com.norberex.circle.presenter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basebean.TopicGeneralData;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.circle.api.CircleService;
import com.norberex.circle.contract.TopicVoteDetailContacts;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class TopicVoteDetailPresenter extends BasePresenter<TopicVoteDetailContacts.IView> implements TopicVoteDetailContacts.IPresenter {

    /**
     * Server time string, treated as seconds by setVoteStatus; null until requestCurrentTime
     * succeeds.
     */
    private String currTime;
    private TopicGeneralData data;

    @Override
    public void requestDetail(String id) {
        // id must be a decimal integer string, or Integer.parseInt throws NumberFormatException
        // before any request is made; the second argument is fixed at 0.
        RetrofitManager.getInstance().create(CircleService.class).getGeneralDetail(Integer.parseInt(id), 0)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse<TopicGeneralData>>() {
                    @Override
                    public void onSuccess(BaseResponse<TopicGeneralData> response) {
                        data = response.getData();
                        getView().showDetail(data);
                    }
                });
    }

    @Override
    public void requestCurrentTime() {
        RetrofitManager.getInstance().create(CircleService.class).getCurrentTime()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<Map<String, String>> response) {
                        // The time is kept for setVoteStatus; the view is handed the stored detail
                        // object.
                        currTime = response.getData().get("time_now");
                        //发送通知显示
                        getView().showCurrTime(data);
                    }
                });
    }

    @Override
    public void requestVoteSubmit(String id, String ids) {
        RetrofitManager.getInstance().create(CircleService.class).getVoteSubmit(Integer.parseInt(id), ids)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Only a response whose isSuccess is true reaches showVoteSubmit.
                        if (response.isSuccess()) {
                            //发送通知显示
                            getView().showVoteSubmit();
                        }

                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        // The toast and showError run only while a view is attached; the numeric
                        // status is turned into a string for showError.
                        if (getView() != null) {
                            ToastUtils.show(response.getMsg());
                            getView().showError(response.getMsg(), response.getStatus() + "");
                        }
                    }
                });
    }

    /**
     * Needs both data and currTime: with no data it returns 0 and touches no view, and a null
     * currTime makes Long.parseLong throw. Returns 0 before the start, 1 strictly between start
     * and end, and 2 otherwise, when only detailTime is shown; for example start 1000, end 5000
     * and now 3000 give 1 and a countdown to 5000.
     */
    public int setVoteStatus(TextView detailTime, TextView titleTime, TextView day, TextView hour, TextView min, LinearLayout timeLayout) {
        if (data != null) {
            long startTime = Long.parseLong(data.getActive().getStart_at());
            long endTime = Long.parseLong(data.getActive().getEnd_at());
            long currentTime = Long.parseLong(currTime);
            if (currentTime < startTime) {
                timeLayout.setVisibility(View.VISIBLE);
                titleTime.setText("即将开始");
                day.setText(getDay(startTime, currentTime));
                hour.setText(getHour(startTime, currentTime));
                min.setText(getMin(startTime, currentTime));
                return 0;
            } else if (currentTime > startTime && currentTime < endTime) {
                timeLayout.setVisibility(View.VISIBLE);
                titleTime.setText("距离投票结束");
                day.setText(getDay(endTime, currentTime));
                hour.setText(getHour(endTime, currentTime));
                min.setText(getMin(endTime, currentTime));
                return 1;
            } else {
                detailTime.setVisibility(View.VISIBLE);
                detailTime.setText("投票已结束");
                return 2;
            }
        }
        return 0;
    }

    private String getDay(long targetTimeSeconds, long nowTimeSeconds) {
        // Seconds become milliseconds and only whole days are counted, so a gap of one day or less
        // shows "0"; for target 100000 and now 0, 100,000,000 ms divided by 86,400,000 gives "1".
        long resultMill = targetTimeSeconds * 1000 - nowTimeSeconds * 1000;
        if (resultMill > 1000 * 60 * 60 * 24) {
            return resultMill / (1000 * 60 * 60 * 24) + "";
        } else {
            return "0";
        }
    }

    private String getHour(long targetTimeSeconds, long nowTimeSeconds) {
        long resultMill = targetTimeSeconds * 1000 - nowTimeSeconds * 1000;
        // Drops whole days and keeps the part of the gap below 24 hours, padded to two digits; in
        // the same example 13,600,000 ms remain, giving 3 hours, "03".
        long secondMill = resultMill % (1000 * 60 * 60 * 24);

        if (secondMill > 1000 * 60 * 60) {
            long hour = secondMill / (1000 * 60 * 60);
            String s = hour + "";
            if (hour < 10) {
                s = "0" + s;
            }
            return s;
        } else {
            return "00";
        }
    }

    private String getMin(long targetTimeSeconds, long nowTimeSeconds) {
        long resultMill = targetTimeSeconds * 1000 - nowTimeSeconds * 1000;
        // Drops whole days and whole hours, leaving only the last hour's remainder; in the example
        // 13,600,000 % 3,600,000 is 2,800,000 ms, that is 46 whole minutes, "46".
        long secondMill = resultMill % (1000 * 60 * 60 * 24) % (1000 * 60 * 60);
        if (secondMill > 1000 * 60) {
            long min = secondMill / (1000 * 60);
            String s = min + "";
            if (min < 10) {
                s = "0" + s;
            }
            return s;
        } else {
            return "00";
        }
    }
}
