/*
 * Drives text countdowns in a TextView on the main thread, either from a fixed duration or toward
 * a wall-clock deadline, and also deep-copies lists. Each Handler-based countdown posts message
 * 10101 to itself about once a second and redraws head + formatted time + end. When time runs out,
 * it calls the caller's Handler.Callback with a message whose what is 10102. updateContestStatus
 * picks either a label or a deadline countdown from the contest type and status, and keeps the
 * running Handler in the static field so the next call can cancel it first. Callers stop a
 * countdown by removing messages from the returned Handler or by disposing the returned
 * Disposable.
 */
package app.common.util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util.TimeUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 倒计时
 */
public final class CountdownUtils {
    /**
     * Handler of the countdown last started by updateContestStatus. That method clears its pending
     * messages and nulls it before each new run, so only the newest countdown started there keeps
     * ticking.
     */
    public static Handler handler;

    /**
     * 已知持续时间的倒计时
     *
     * @param tv             显示倒计时的控件
     * @param head           前缀
     * @param end            后缀
     * @param durationMillis Duration毫秒为单位
     * @param callBack       回调
     */
    public static Handler startDurationCountdown(TextView tv, String head, String end, long durationMillis, Handler.Callback callBack) {

        // The remaining time is reduced by one second on every tick, and the callback path is
        // reached once it is 0 or less.
        Handler handler = new Handler(Looper.getMainLooper()) {
            // Per-handler state that starts at durationMillis and loses 1000 on each tick. A 3000
            // ms duration shows 3000, 2000 and 1000 ms, and the callback fires on the fourth tick,
            // when remaining is 0.
            private long remaining = durationMillis;

            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Only message 10101 drives the countdown; any other what value is ignored.
                if (msg.what == 10101) {
                    if (remaining > 0) {
                        String durationString = TimeUtils.formatDurationDays(remaining, 2);
                        String strText = (TextUtils.isEmpty(head) ? "" : head)
                                + durationString +
                                (TextUtils.isEmpty(end) ? "" : end);
                        if (tv != null) {
                            tv.setText(strText);
                        }
                        // The next tick is scheduled only when tv is non-null. With a null view
                        // the loop stops after the first message, and the callback is reached only
                        // if the duration was already 0 or less.
                        if (tv != null) {
                            remaining -= 1000;
                            sendEmptyMessageDelayed(10101, 1000);
                        }
                    } else {
                        // The callback gets a fresh Message with what 10102 and runs directly on
                        // the main thread. No further tick is posted, so the countdown ends here.
                        if (callBack != null) {
                            Message callMsg = new Message();
                            callMsg.what = 10102;
                            callBack.handleMessage(callMsg);
                        }
                    }
                }
            }
        };
        // The first tick is sent without delay so the text appears at once. The handler is
        // returned so the caller can remove its messages to cancel.
        handler.sendEmptyMessage(10101);
        return handler;
    }


    /**
     * 已知截止日期的倒计时
     *
     * @param tv                 显示倒计时的控件
     * @param head               前缀
     * @param end                后缀
     * @param deadlineExpireTime 未来的截止时间（毫秒为单位）
     * @param callBack           回调
     */
    public static Handler startDeadlineCountdown(TextView tv, String head, String end, long deadlineExpireTime, Handler.Callback callBack) {

        // No counter is kept here. The deadline is compared with System.currentTimeMillis on every
        // tick, so deadlineExpireTime must be in epoch milliseconds.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 10101) {
                    long curTime = System.currentTimeMillis();
                    // Time left is recomputed from the clock on each tick, so late delivery of a
                    // delayed message does not add up over many ticks.
                    long nextStageDiff = deadlineExpireTime - curTime;
                    if (nextStageDiff > 0) {

                        String nextStageDiffStr = TimeUtils.formatClockHms(nextStageDiff);
                        String strText = (TextUtils.isEmpty(head) ? "" : head)
                                + nextStageDiffStr +
                                (TextUtils.isEmpty(end) ? "" : end);
                        if (tv != null) {
                            tv.setText(strText);
                        }
                        // As in startDurationCountdown, rescheduling depends on tv being non-null.
                        if (tv != null) {
                            sendEmptyMessageDelayed(10101, 1000);
                        }
                    } else {
                        if (callBack != null) {
                            Message callMsg = new Message();
                            callMsg.what = 10102;
                            callBack.handleMessage(callMsg);
                        }
                    }
                }
            }
        };
        handler.sendEmptyMessage(10101);
        return handler;
    }

    /**
     * 已知截止日期的倒计时
     *
     * @param tv                 显示倒计时的控件
     * @param head               前缀
     * @param end                后缀
     * @param deadlineExpireTime 未来的截止时间（毫秒为单位）
     * @param callBack           回调
     */
    public static Handler startDeadlineCountdownFormatted(TextView tv, String head, String end, long deadlineExpireTime, Handler.Callback callBack) {

        // Same loop as startDeadlineCountdown, except that the remaining time is formatted with
        // formatDurationDays(…, 2) instead of formatClockHms.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                if (msg.what == 10101) {
                    long curTime = System.currentTimeMillis();
                    long nextStageDiff = deadlineExpireTime - curTime;
                    if (nextStageDiff > 0) {
                        String nextStageDiffStr = TimeUtils.formatDurationDays(nextStageDiff, 2);
                        String strText = (TextUtils.isEmpty(head) ? "" : head)
                                + nextStageDiffStr
                                + (TextUtils.isEmpty(end) ? "" : end);
                        if (tv != null) {
                            tv.setText(strText);
                        }
                        if (tv != null) {
                            sendEmptyMessageDelayed(10101, 1000);
                        }
                    } else {
                        if (callBack != null) {
                            Message callMsg = new Message();
                            callMsg.what = 10102;
                            callBack.handleMessage(callMsg);
                        }
                    }
                }
            }
        };
        handler.sendEmptyMessage(10101);
        return handler;
    }

    /**
     * 已知截止时间的倒计时(时：分：秒)
     * 例如：00:13:12
     *
     * @param mTextView          显示倒计时的控件
     * @param first              前缀
     * @param end                后缀
     * @param deadlineExpireTime 未来的截止时间
     * @return 订阅
     */
    public static Disposable subscribeDeadlineClock(TextView mTextView, String first, String end, long deadlineExpireTime) {
        // Observable.interval emits 0, 1, 2, … once a second, starting after the first second, on
        // a computation scheduler. observeOn moves the view update to the main thread. Nothing
        // here ends the stream, so it runs until the returned Disposable is disposed.
        return Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long data) -> {
                    // data is the tick count, and it is subtracted as it stands from
                    // deadlineExpireTime before being formatted with the HH:mm:ss pattern.
                    long nextStageDiff = deadlineExpireTime - data;
                    String timeText = TimeUtils.formatTimestamp(nextStageDiff, "HH:mm:ss");
                    String strText = (TextUtils.isEmpty(first) ? "" : first)
                            + timeText
                            + (TextUtils.isEmpty(end) ? "" : end);
                    if (mTextView != null) {
                        mTextView.setText(strText);
                    }
                });
    }

    /**
     * 深拷贝List
     *
     * @param src 源列表
     * @param <T> 元素类型
     * @return 拷贝后的列表
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public static <T> List<T> deepCopyList(List<T> src) throws IOException, ClassNotFoundException {
        // Copies by Java serialization: the list is written to an in-memory byte array and read
        // back, which yields new element objects. The list and all its elements must be
        // Serializable; otherwise writeObject throws NotSerializableException, which is an
        // IOException.
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);
        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        // The cast is unchecked. The object read back has the runtime list class of src.
        return (List<T>) in.readObject();
    }


    /**
     * 比赛的当前状态更新时间（时间以秒为单位）
     *
     * @param str                   显示状态的控件
     * @param type                  项目类型
     * @param status                状态
     * @param contestStart          比赛开始时间
     * @param serviceTime           服务器时间
     * @param contestEnd            比赛结束时间
     * @param preheatApplicationEnd 比赛报名结束时间
     * @param discussCount          讨论数量
     */
    public static void updateContestStatus(TextView str, int type,
                                           int status,
                                           long contestStart,
                                           long serviceTime,
                                           long contestEnd,
                                           long preheatApplicationEnd,
                                           String discussCount) {
        //移除旧的引用
        if (handler != null) {
            // Cancelling first stops a countdown started by an earlier call from writing into a
            // view after the status has changed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        // A null or empty count shows as "0讨论" when type is -1.
        if (TextUtils.isEmpty(discussCount)) {
            discussCount = "0";
        }
        // Holds wall-clock epoch milliseconds, the same clock startDeadlineCountdown compares
        // against, so each deadline below becomes now plus the remaining time.
        long elapsedRealtime = System.currentTimeMillis();
        // Type 5: status 2 counts down to contestStart and then shows "进行中". Status 1 counts down
        // to contestEnd and then shows "已开奖". Any other status shows "已开奖" at once.
        if (type == 5) {
            if (status == 2) {
                // Times here are in seconds. The absolute difference is used, so the sign of the
                // difference does not change the branch.
                long curStageDiff = Math.abs(contestStart - serviceTime);
                // 100 * 60 * 60 is 360000 seconds, or 100 hours. Above it only whole days are
                // shown: 432000 s gives 432000/60/60/24 = 5, so "距开始5天". At or below it a live
                // countdown runs.
                if (curStageDiff > 100 * 60 * 60) {
                    str.setText("距开始" + curStageDiff / 60 / 60 / 24 + "天");
                } else {
                    // Seconds become milliseconds and are added to the current time to form the
                    // deadline; 3600 s left gives now + 3600000 ms. The lambda returns true only
                    // for 10102, the end message.
                    handler = startDeadlineCountdown(str, null, null,
                            curStageDiff * 1000 + elapsedRealtime,
                            msg -> {
                                if (msg.what == 10102) {
                                    str.setText("进行中");
                                    return true;
                                }
                                return false;
                            });
                }
            } else if (status == 1) {
                // Counts toward contestEnd, with the same 100-hour split between a day label and a
                // live countdown.
                long nextStageDiff = Math.abs(contestEnd - serviceTime);
                if (nextStageDiff > 100 * 60 * 60) {
                    str.setText("距结束" + nextStageDiff / 60 / 60 / 24 + "天");
                } else {
                    handler = startDeadlineCountdown(str, null, null,
                            nextStageDiff * 1000 + elapsedRealtime,
                            msg -> {
                                if (msg.what == 10102) {
                                    str.setText("已开奖");
                                    return true;
                                }
                                return false;
                            });
                }
            } else {
                str.setText("已开奖");
            }
        } else if (type == 2) {
            // Type 2 mirrors type 5, except that status 1 counts down to preheatApplicationEnd,
            // and both the timeout and any other status show "申请已结束".
            if (status == 2) {
                long curStageDiff = Math.abs(contestStart - serviceTime);
                if (curStageDiff > 100 * 60 * 60) {
                    str.setText("距开始" + curStageDiff / 60 / 60 / 24 + "天");
                } else {
                    handler = startDeadlineCountdown(str, null, null,
                            curStageDiff * 1000 + elapsedRealtime,
                            msg -> {
                                if (msg.what == 10102) {
                                    str.setText("进行中");
                                    return true;
                                }
                                return false;
                            });
                }
            } else if (status == 1) {
                long nextStageDiff = Math.abs(preheatApplicationEnd - serviceTime);
                if (nextStageDiff > 100 * 60 * 60) {
                    str.setText("距结束" + nextStageDiff / 60 / 60 / 24 + "天");
                } else {
                    handler = startDeadlineCountdown(str, null, null,
                            nextStageDiff * 1000 + elapsedRealtime,
                            msg -> {
                                if (msg.what == 10102) {
                                    str.setText("申请已结束");
                                    return true;
                                }
                                return false;
                            });
                }
            } else {
                str.setText("申请已结束");
            }
        } else if (type == 20) {
            // 不显示状态
        } else if (type == -1) {
            // Type -1 shows the discussion count. A type other than 5, 2, 20 and -1 leaves the
            // text unchanged.
            str.setText(discussCount + "讨论");
        }
    }
}
