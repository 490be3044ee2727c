package com.norberex.common.widget.powertext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text with clickable spans that leaves other touches to its parent: the movement method says,
 * through hasLinks, whether the touch hit a link.
 */
public class ClickFixedTextView extends AppCompatTextView {
    public boolean hasLinks;

    public ClickFixedTextView(Context context) {
        super(context);
    }

    public ClickFixedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClickFixedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        hasLinks = false;
        boolean handled = super.onTouchEvent(event);
        return hasLinks || (hasOnClickListeners() && handled);
    }
}
