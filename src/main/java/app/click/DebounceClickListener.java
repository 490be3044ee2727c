/*
 * Wraps a view click listener so that a click arriving within minIntervalMs (1000 ms by default)
 * of the last forwarded click is dropped, and reports each dropped click through callback when one
 * is set.
 */
package app.click;

import android.view.View;

/**
 * @decs: view 点击事件防抖动
 */
public class DebounceClickListener implements View.OnClickListener {
    public final View.OnClickListener delegate;
    public long lastClickTime = 0;
    public long minIntervalMs = 1000;//1s 内不允许重复点击
    public ClickDebounceCallback callback;//快速点击接口回调

    public DebounceClickListener(View.OnClickListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime >= minIntervalMs) {
            delegate.onClick(v);
            // Stamped after the delegate returns, so the interval is counted from the end of the
            // forwarded handler.
            lastClickTime = System.currentTimeMillis();
        } else {
            if (callback != null)
                callback.onRapidClick();
        }
    }


    public interface ClickDebounceCallback {
        void onRapidClick();
    }
}
