/*
 * Runs a trial activity screen for a TrialActiveView: it loads the activity's general data,
 * derives a state code and the current phase, and handles applying, claiming the airdrop prize and
 * choosing a daily task. loadTopicGeneralData caches the data in generalData, which the later
 * requests' handlers and the state checks read, so it must succeed first; it then calls
 * loadCountdown, which compares server time with the activity's timestamps. applyForActive chains
 * into claimAirdrop, and each success updates the cached flags and recomputes activeState.
 * activeId and promoteType come in through setters before the calls that use them.
 */
package com.norberex.circle.activity.active;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.ActiveTaskDto;
import com.norberex.basebean.TopicGeneralData;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.circle.bean.CircleAirdropBean;
import com.norberex.common.R;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.service.ICircleService;

import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.basecore.util.SpUtils;
import app.util.TimeUtils;
import com.app.circle.contract.active.TrialActiveView;
import app.common.util.NotificationUtils;
import com.norberex.common.observer.BaseObserver;
import com.norberex.constant.app.HttpCode;
import com.norberex.constant.circle.CircleValue;
import app.circle.api.CircleApi;
import app.context.AppContext;
import app.util.holder.ValueHolder;
import app.mvp.base.BasePresenter2;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

public class TrialActivePresenter extends BasePresenter<TrialActiveView> implements BasePresenter2 {
    /**
     * Seconds left when computeDaysRemaining finds a day or less; 0 until then or until
     * setTimeOffset is called.
     */
    private long timeOffset = 0;
    /**
     * State code from updateActiveState: 3, 4, 5 or 8, and 0 before the first call.
     */
    private int activeState;
    /**
     * Data from the last successful loadTopicGeneralData; null before it.
     */
    private TopicGeneralData generalData;
    /**
     * Activity id sent by loadActiveTask, applyForActive and claimAirdrop; set through
     * setActiveId.
     */
    private int activeId = 0;
    /**
     * Only the value 5 lets claimAirdrop show the promote options.
     */
    private int promoteType;
    private boolean choiceMade;

    public TopicGeneralData getGeneralData() {
        return generalData;
    }

    public int getActiveState() {
        return activeState;
    }

    public int getActiveId() {
        return activeId;
    }

    public int getPromoteType() {
        return promoteType;
    }

    /**
     * 计算剩余天数，不足一天时记录剩余秒数
     *
     * @param end 结束时间
     * @param now 当前时间
     * @return 剩余多少天
     */
    public int computeDaysRemaining(long end, long now) {
        long left = end * 1000 - now * 1000;  //转换成毫秒
        // Inputs are seconds; the limit is one day, 86,400,000 ms. Example: end minus now of
        // 200000 s is 200,000,000 ms, giving 2 days; a gap of 3600 s instead stores 3600 in
        // timeOffset and returns 0.
        if (left > 1000 * 60 * 60 * 24) {
            int day = (int) (left / (1000 * 60 * 60 * 24));
            return day;
        } else {
            setTimeOffset(end - now);
        }
        return 0;
    }

    /**
     * 构建富文本
     */
    private SpannableStringBuilder buildHighlightedText(String text, String... argsValue) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text);
        int lastIndex = 0;
        for (String value : argsValue) {
            // Empty values and "0" get no color.
            if (TextUtils.isEmpty(value) || TextUtils.equals(value, "0")) {
                continue;
            }
            // The search starts at index 1 or later so index - 1 stays at 0 or above for a found
            // value, and the span begins one character before the match. Example: text "5+12" with
            // value "12" finds index 2 and colors 1 to 4, that is "+12".
            final int index = text.indexOf(value, Math.max(lastIndex, 1));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(AppContext.getColor(R.color.c11));
            builder.setSpan(colorSpan, index - 1, index + value.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The next value is searched from one past this match's start, so a repeated value
            // colors its next occurrence.
            lastIndex = index + 1;
        }
        return builder;
    }

    public long getTimeOffset() {
        return timeOffset;
    }

    public void setTimeOffset(long timeOffset) {
        this.timeOffset = timeOffset;
    }

    /**
     * 获取日常任务专题活动通用数据
     */
    public void loadTopicGeneralData(String id) {
        RetrofitManager.getInstance().create(CircleApi.class).getTestAct(id).compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<TopicGeneralData>>() {
            @Override
            public void onSuccess(BaseResponse<TopicGeneralData> response) {
                if (response != null && response.getData() != null) {
                    generalData = response.getData();
                    // State is recomputed from the new data before any view callback runs.
                    updateActiveState();
                    getView().showActiveInfo();
                    getView().showProductInfo();
                    // The send-content button is updated only once the status is past the start
                    // value.
                    if (response.getData().getActive().getAct_status() > CircleValue.VALUE_ACTIVE_STATUS_START) {
                        getView().updateSendContentButton();
                    }
                    if (response.getData().getTopic_info() != null) {
                        getView().showTopicInfo();
                    }
                    // The tabs are built again on every load until setChoiceMade(true) is
                    // called.
                    if (!choiceMade) {
                        getView().showTabs();
                    }
                    // The report form needs a status past applying and a non-empty report
                    // description list.
                    if (response.getData().getActive().getAct_status() > CircleValue.VALUE_ACTIVE_STATUS_APPLYING && response.getData().getActive().getAct_report_desc() != null && response.getData().getActive().getAct_report_desc().size() != 0) {
                        getView().showReportForm();
                    }
                    // The countdown request comes last, after generalData is set, because its
                    // handler parses generalData's timestamps.
                    loadCountdown();
                }
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                // Only status 400 shows the activity as offline. Other failures get only the base
                // observer's handling.
                if (baseResponse.getStatus() == HttpCode.CODE_HTTP_FAIL) {
                    getView().showActiveOffline();
                }
            }
        });
    }

    /**
     * 未开启通知时，按配置的间隔提示开启推送
     */
    public void showNotificationDialog(Activity activity) {
        // Nothing happens while notifications are enabled for the app.
        if (!NotificationUtils.isNotificationEnabled(activity)) {
            String swich = SpUtils.getInstance().getString("key_preferences_active_notification", "0");
            String dialogTime = SpUtils.getInstance().getString("key_preferences_active_notification_time", "0");
            // A switch value of "0", which is also the default when unset, turns the prompt off.
            if (TextUtils.equals("0", swich)) {
                return;
            }
            // The stored interval is in seconds. Example: "86400" gives 86,400,000 ms, so a dialog
            // last shown an hour ago is not shown again.
            long dialogPreTimeMillis = Long.parseLong(dialogTime) * 1000;
            long currentMillis = TimeUtils.currentTimeMillis();
            long lastTimeMillis = SpUtils.getInstance().getLong("key_activity_notification_dialog_show", 0L);
            if ((currentMillis - lastTimeMillis) < dialogPreTimeMillis) {
                return;
            }
            TwoOptionDialog dialog = new TwoOptionDialog(activity);
            dialog.showInfoWithTip("第一时间获取你关注的动态和试用等精彩活动",
                    null, "取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener closes the dialog before opening the system
                            // notification settings.
                            dialog.dismiss();
                            NotificationUtils.openNotificationSetting(activity);
                        }
                    }, "去设置", "开启推送通知");
            // The show time is saved as soon as the dialog opens, whatever the user picks, so the
            // interval counts from the last display.
            SpUtils.getInstance().put("key_activity_notification_dialog_show", currentMillis);
        }
    }

    /**
     * 测试任务
     */
    public void loadActiveTask() {
        // Needs generalData loaded and activeId set; the active's type string is parsed to int for
        // the request.
        RetrofitManager.getInstance().create(CircleApi.class).getTodayList(activeId, Integer.parseInt(generalData.getActive().getType())).compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<ActiveTaskDto>>() {
            @Override
            public void onSuccess(BaseResponse<ActiveTaskDto> response) {
                if (response != null && response.getData() != null) {
                    getView().showActiveTask(response.getData());
                }
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });
    }

    /**
     * 申请活动
     */
    public void applyForActive() {
        RetrofitManager.getInstance().create(CircleApi.class).applyFree(activeId).compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (response != null) {
                    // The local copy is marked applied and the state recomputed without a reload,
                    // then the airdrop claim follows at once.
                    generalData.getActive().setApply_status(1);
                    updateActiveState();
                    claimAirdrop();
                }
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });
    }

    /**
     * 参加空投活动
     */
    public void claimAirdrop() {
        RetrofitManager.getInstance().create(CircleApi.class).joinPrize(activeId).
                compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).
                subscribe(new BaseObserver<BaseResponse<CircleAirdropBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<CircleAirdropBean> response) {
                        if (response != null && response.getData() != null) {
                            // Marks the prize as taken; for a required activity that is applied,
                            // this moves activeState from 3 to 4.
                            generalData.getActive().setIs_prize(1);
                            updateActiveState();
                            if (promoteType == 5 && generalData.getPromote_info() != null) {
                                getView().showPromoteOptions();
                            }
                            getView().onAirdropClaimed();
                            // The toast reads value+score; buildHighlightedText colors the first
                            // match of score at index 1 or later plus the character before it,
                            // which is the '+' when the match is the score itself.
                            String awardToast = String.format("%s+%s", response.getData().getValue(), response.getData().getScore());
                            ToastUtils.showShort(buildHighlightedText(awardToast, response.getData().getScore()));
                            // The airdrop dialog opens through the ICircleService at this route
                            // path only when the airdrop score is nonzero.
                            if (response.getData().getAirdrop().getAir_socre() != 0) {
                                ((ICircleService) ARouter.getInstance().build("/circle/circleServiceImpl").navigation(getView().getContext())).showAirdrop(getView().getContext(), response.getData().getAirdrop());
                            }
                        }
                    }

                    @Override
                    public void onFail(BaseResponse baseResponse) {
                        super.onFail(baseResponse);
                        ToastUtils.showShort(baseResponse.getMsg());
                    }
                });
    }

    /**
     * 获取倒计时
     */
    public void loadCountdown() {
        RetrofitManager.getInstance().create(CircleApi.class).getTimeNow().compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse<Map<String, String>>>() {
            @Override
            public void onSuccess(BaseResponse<Map<String, String>> response) {
                // Nothing happens unless the server returns a non-empty time_now; failures get
                // only the base observer's handling.
                if (response != null && response.getData() != null && !TextUtils.isEmpty(response.getData().get("time_now"))) {

                    // All times are second values compared with the server's time, not the device
                    // clock; generalData must already be loaded.
                    long time = Long.parseLong(response.getData().get("time_now"));
                    long startTime = Long.parseLong(generalData.getActive().getStart_at());
                    long endTime = Long.parseLong(generalData.getActive().getEnd_at());
                    long publishTime = Long.parseLong(generalData.getActive().getPublish_at());
                    long endTrialTime = Long.parseLong(generalData.getActive().getEnd_trial_at());

                    // Phases in order: before start, applying, between end and publish, trial,
                    // ended. Comparisons are strict, so a time equal to any boundary reaches
                    // showEnded. Example: start 1000, end 2000, time 1500 calls showApplying with
                    // computeDaysRemaining(2000, 1500), which stores 500 in timeOffset and returns
                    // 0.
                    if (time < startTime) {
                        getView().showStart(computeDaysRemaining(startTime, time));
                    } else if (time > startTime && time < endTime) {
                        getView().showApplying(computeDaysRemaining(endTime, time));
                    } else if (time > endTime && time < publishTime) {
                        getView().showApplyEnd();
                    } else if (time > publishTime && time < endTrialTime) {
                        getView().showTrial(computeDaysRemaining(endTrialTime, time));
                    } else {
                        getView().showEnded();
                    }
                }
            }
        });
    }

    public void setActiveId(int activeId) {
        this.activeId = activeId;
    }

    public void setPromoteType(int promoteType) {
        this.promoteType = promoteType;
    }

    public boolean isTalkScorePending() {
        // True during the applying status while is_talk_score is still 0.
        return generalData.getActive().getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_APPLYING && generalData.getActive().getIs_talk_score() == 0;
    }

    public boolean isJoinCommonAct() {
        return generalData.getActive().getIs_join_common_act() == 1;

    }

    public boolean isSmallTalkScorePending() {
        // Same check as isTalkScorePending, but on is_small_talk_score.
        return generalData.getActive().getAct_status() == CircleValue.VALUE_ACTIVE_STATUS_APPLYING && generalData.getActive().getIs_small_talk_score() == 0;

    }


    public void setChoiceMade(boolean choiceMade) {
        this.choiceMade = choiceMade;
    }

    /**
     * 更新活动状态
     */

    public void updateActiveState() {
        // Every branch below sets a value, so the reset to 0 never survives a call. A required
        // activity gives 3 until it is both applied and prized, then 4; otherwise 5 before
        // applying and 8 after, with is_prize not checked.
        activeState = 0;
        if (generalData.getActive().getIs_must() == 1) {
            if (generalData.getActive().getApply_status() == 0 || generalData.getActive().getIs_prize() == 0) {
                activeState = 3;
            } else {
                activeState = 4;
            }
        } else {
            if (generalData.getActive().getApply_status() == 0) {
                activeState = 5;
            } else {
                activeState = 8;
            }
        }
    }

    /**
     * 选择日常任务
     */
    public void joinChooseActive(int id) {
        RetrofitManager.getInstance().create(CircleApi.class).choosePrize(id).compose(RxSchedulers.applySchedulers()).as(bindLifecycle()).subscribe(new BaseObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Uses the id passed in, not activeId; the local flag is set without a reload, and
                // a ValueHolder carrying 88 is posted on the default EventBus.
                generalData.getActive().setIs_join_choose_prise(true);
                EventBus.getDefault().post(new ValueHolder<>(88));
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                super.onFail(baseResponse);
                ToastUtils.showShort(baseResponse.getMsg());
            }
        });
    }
}
