/*
 * Loads an activity's detail and the server time, sends join, prize, point and topic-join
 * requests, and passes each result to the PublicTestContacts view. getTestView stores the detail
 * in data and then calls getCurrentTime, which stores time_now in currentTime, so getActive and
 * getCurTime return values only after those replies. Each request is built through
 * RetrofitManager, runs on the io scheduler, delivers on the main thread and is cut off at the
 * activity's DESTROY or STOP event. The two point-earning replies are also toasted with the score
 * colored by getForegroundColorSpan.
 */
package com.norberex.circle.presenter;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.alibaba.android.arouter.launcher.ARouter;
import com.trello.rxlifecycle3.RxLifecycle;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.norberex.basebean.TopicGeneralData;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.circle.api.CircleService;
import com.norberex.circle.bean.CircleAirdropBean;
import com.norberex.circle.bean.IntegralBean;
import com.norberex.circle.bean.IntegralListBean;
import com.norberex.circle.contract.PublicTestContacts;
import com.norberex.common.R;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.service.ICircleService;
import com.norberex.constant.app.HttpCode;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class PublicTestPresenter extends BasePresenter<PublicTestContacts.IView> implements PublicTestContacts.IPresenter {
    /**
     * 当前时间
     */
    private String currentTime;
    /**
     * Last loaded detail, replaced on each successful getTestView; getActive reads its active
     * part.
     */
    private TopicGeneralData data;

    @Override
    public void getTestView(int id) {
        RetrofitManager.getInstance().create(CircleService.class)
                .getActivityDetail(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<TopicGeneralData>>() {
                    @Override
                    public void onSuccess(BaseResponse<TopicGeneralData> response) {
                        // Only non-null data is stored and shown; otherwise the view and data stay
                        // as they were.
                        if (response != null && response.getData() != null) {
                            data = response.getData();
                            getView().showView(response.getData());
                            // The time request starts only after a detail arrives, so the view
                            // always gets showView before showCurrentTime for this load.
                            getCurrentTime();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        super.onFail(response);
                        // Only the HTTP failure status shows the error state; other failing
                        // statuses get just the base observer's handling.
                        if (response.getStatus() == HttpCode.CODE_HTTP_FAIL) {
                            getView().showMistake();
                        }
                    }
                });
    }

    /**
     * Bound to DESTROY like getTestView, so a time reply is still delivered while the activity is
     * merely stopped.
     */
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
                        // Takes the time_now entry of the returned map; the raw string is stored
                        // and passed to the view unchanged.
                        currentTime = response.getData().get("time_now");
                        //发送通知显示
                        getView().showCurrentTime(currentTime);
                        LogHelper.d("devlog 2222");
                    }
                });
    }

    /**
     * Bound to STOP, so a reply arriving after the activity stops is not delivered; only the
     * presence of a response is checked, not its body.
     */
    @Override
    public void joinActive(int id) {
        RetrofitManager.getInstance().create(CircleService.class)
                .joinActive(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (response != null) {
                            getView().joinSuccess();
                        }
                    }
                });
    }

    /**
     * Bound to STOP. A successful reply goes to the view, is toasted, and may open the airdrop
     * dialog through the ICircleService found at the /circle/circleServiceImpl route.
     */
    @Override
    public void joinPrize(int id) {
        RetrofitManager.getInstance().create(CircleService.class)
                .joinPrize(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse<CircleAirdropBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<CircleAirdropBean> response) {
                        if (response != null && response.getData() != null) {
                            getView().joinPrizeSuccess(response.getData());
                            // The toast text is value and score joined by "+", with the score and
                            // the plus sign before it colored; an empty or "0" score stays
                            // uncolored.
                            ToastUtils.show(getForegroundColorSpan(String.format("%s+%s", response.getData().getValue(), response.getData().getScore()), response.getData().getScore()));
                            LogHelper.d("空投内容 ==========" + response.getData().toString());
                            // The airdrop dialog opens only when the airdrop score is nonzero; a
                            // missing airdrop object skips it.
                            if (response.getData().getAirdrop() != null && response.getData().getAirdrop().getAir_socre() != 0) {
                                ((ICircleService) ARouter.getInstance().build("/circle/circleServiceImpl").navigation(getContext())).showAirdrop(getView().getContext(), response.getData().getAirdrop());
                            }
                        }
                    }
                });
    }

    /**
     * Sends refreshed points to the view's getPoint; empty replies are ignored. Bound to STOP.
     */
    @Override
    public void refreshPoint(int id) {
        RetrofitManager.getInstance().create(CircleService.class)
                .refreshPoints(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.STOP))
                .subscribe(new BaseObserver<BaseResponse<IntegralBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<IntegralBean> response) {
                        if (response != null && response.getData() != null) {
                            getView().getPoint(response.getData());
                        }
                    }
                });
    }

    /**
     * Same toast as joinPrize but with no airdrop step, and bound to DESTROY instead of STOP.
     */
    @Override
    public void joinTopicActive(int id) {
        RetrofitManager.getInstance().create(CircleService.class)
                .joinTopicActive(id)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycle.bindUntilEvent(getView().getLifeCycleSubject(), ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseResponse<IntegralListBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<IntegralListBean> response) {
                        if (response.getData() != null) {
                            getView().joinTopicActiveSuccess(response.getData());
                            ToastUtils.show(getForegroundColorSpan(String.format("%s+%s", response.getData().getValue(), response.getData().getScore()), response.getData().getScore()));
                        }
                    }
                });
    }

    /**
     * Null until the first getCurrentTime reply; later replies overwrite it.
     */
    public String getCurTime() {
        return currentTime;
    }

    /**
     * Null when no detail has loaded yet or the detail has no active part.
     */
    public TopicGeneralData.ActiveBean getActive() {
        if (data != null && data.getActive() != null) {
            return data.getActive();
        }
        return null;
    }

    /**
     * Colors each key inside content, searching left to right; empty keys and keys equal to "0"
     * are skipped, and the search never starts before index 1.
     */
    private SpannableStringBuilder getForegroundColorSpan(String content, String... key) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(content);
        int pos = 0;
        for (String temp : key) {
            if (!TextUtils.isEmpty(temp) && !TextUtils.equals(temp, "0")) {
                int start = content.indexOf(temp, Math.max(pos, 1));
                // The span starts one character before the match, so the sign in front of the
                // number is colored too: for content "A+5" and key "5", start is 2 and the span
                // covers indices 1 to 3, that is "+5".
                ForegroundColorSpan span = new ForegroundColorSpan(ApplicationContext.getColor(R.color.c11));
                // 设置颜色
                ssb.setSpan(span, start - 1, start + temp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The next key is searched from one past this match's start, so a repeated key
                // maps to a later occurrence.
                pos = start + 1;
            }
        }
        return ssb;
    }
}
