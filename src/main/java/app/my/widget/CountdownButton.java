/*
 * Runs a countdown on a TextView. start loads remainingMillis and posts message 10010 to handler.
 * Each tick disables the view, shows the remaining whole seconds, subtracts intervalMillis and
 * reposts itself. Once remainingMillis is zero or less, updateView(true) restores the view and
 * calls the stop listener. The setters return this for chaining.
 */
package app.my.widget;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.Nullable;

/**
 * 设置按钮可以点击的状态，时间到了判定超时完成，恢复到可点击的状态；
 * 点击重试之后必须妥善处理上一个起始动作，防止状态指乱；
 */
public class CountdownButton {
    public WeakReference<TextView> viewRef; // 弱引用，防止内存泄漏
    /**
     * Default of 60 000 ms; start copies it into remainingMillis.
     */
    public long durationMillis = 1 * 60 * 1000; // 持续时间，毫秒单位
    public String resendText = "重新发送"; // 默认文字
    public long remainingMillis; // 剩余时间，毫秒
    public long intervalMillis = 1 * 1000; // 计时间隔，默认1秒

    public int enabledColorRes = android.R.color.holo_blue_light; // 按钮可点击之后的字体颜色
    public int disabledColorRes = android.R.color.darker_gray; // 按钮处于不可点击之后的字体颜色

    public OnStopListener stopListener; // 完成之后的回调

    public CountdownButton(TextView textView) {
        viewRef = new WeakReference<>(textView);
    }

    /**
     * 两种状态下字体的颜色
     *
     * @param enabledColorRes  按钮可点击之后的字体颜色
     * @param disabledColorRes 按钮处于不可点击之后的字体颜色
     */
    public CountdownButton setColorRes(@ColorRes int enabledColorRes, @ColorRes int disabledColorRes) {
        this.enabledColorRes = enabledColorRes;
        this.disabledColorRes = disabledColorRes;
        return this;
    }

    /**
     * 时间，毫秒单位
     *
     * @param durationMillis 持续时间
     */
    public CountdownButton setDurationMillis(long durationMillis) {
        this.durationMillis = durationMillis;
        return this;
    }

    /**
     * 点击文字之后的一些动作
     */
    public CountdownButton setResendClickListener(@Nullable View.OnClickListener listener) {
        TextView textView = viewRef.get();
        if (textView != null) {
            // Each click cancels any queued tick before restarting, so two chains of ticks never
            // run at once at double speed; the caller's listener runs after the restart.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 先把原来的终止掉
                    handler.removeMessages(10010);
                    // 再重新开始
                    start();
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            });
        }
        return this;
    }

    /**
     * 设置完成之后的状态
     *
     * @param listener 完成之后的回调
     */
    public CountdownButton setOnStopListener(OnStopListener listener) {
        this.stopListener = listener;
        return this;
    }

    public interface OnStopListener {
        void onStop();
    }

    /**
     * With the defaults, ticks show 60s down to 1s one second apart; remainingMillis reaches 0
     * after the 1s tick, and the next tick enables the view, so there are 61 ticks in all. A 2500
     * ms duration shows 2s, 1s and 0s before enabling, because the display truncates.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 10010) {
                if (remainingMillis > 0) {
                    updateView(false);
                    remainingMillis -= intervalMillis;
                    // If the view has been collected, nothing is reposted, so the countdown ends
                    // without updateView(true) or the stop listener running.
                    if (viewRef.get() != null) {
                        handler.sendEmptyMessageDelayed(10010, intervalMillis);
                    }
                } else {
                    // 计时结束
                    updateView(true);
                }
            }
        }
    };

    /**
     * 更新UI:设置文字，设置是否可点击，设置文字可点击时显示的颜色
     *
     * @param enabled 按钮是否可点击，进度是否完成
     */
    public final void updateView(boolean enabled) {
        TextView view = viewRef.get();
        if (view != null) {
            if (enabled) {
                // Text and color change only on the switch from unclickable to clickable, but the
                // stop listener below runs on every enabled call.
                if (!view.isClickable()) {
                    // 修改状态
                    view.setClickable(enabled);
                    view.setTextColor(view.getResources().getColor(enabledColorRes));
                    view.setText(resendText);
                }
                if (stopListener != null) {
                    stopListener.onStop();
                }
            } else {
                if (view.isClickable()) {
                    // 修改状态
                    view.setClickable(enabled);
                    view.setTextColor(view.getResources().getColor(disabledColorRes));
                }
                // The text is rewritten on every disabled tick, while the color is set only when
                // the view first becomes unclickable.
                view.setText("重新获取 " + (remainingMillis / 1000) + "s");
            }
        }
    }

    /**
     * 开始倒计时
     */
    public CountdownButton start() {
        // The countdown restarts from durationMillis each time, so a duration changed after start
        // applies from the next start.
        remainingMillis = durationMillis;
        handler.sendEmptyMessage(10010);
        return this;
    }

}
