/*
 * NestedScrollView that passes every scroll change to two optional listeners, OnScrollListener
 * first, then OnScrollChangeListener. The latter is also told when the change lands at offset 0 or
 * at the bottom of the first child. Either listener can be null, and that one is skipped.
 */
package com.norberex.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view that tells its listener each scroll and when it reaches its top or its end.
 */
public class MyScrollView extends NestedScrollView {
    private OnScrollChangeListener onScrollChangeListener;
    private OnScrollListener onScrollListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        this.onScrollChangeListener = listener;
    }

    public void setOnScrollListener(OnScrollListener listener) {
        this.onScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // super runs first, so the base class has handled the change before these listeners hear
        // of it.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(l, t, oldl, oldt);
        }
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
            // Fires for each change that lands at 0, not while the view stays there; start is
            // checked first, so at offset 0 a child no taller than the view reports only start.
            if (t == 0) {
                onScrollChangeListener.onScrollToStart();
            } else if (getChildCount() > 0 && t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
                onScrollChangeListener.onScrollToEnd();
            }
        }
    }

    public interface OnScrollListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public interface OnScrollChangeListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);

        void onScrollToStart();

        void onScrollToEnd();
    }
}
