/*
 * Progress bar whose default style is the platform's horizontal one, so it draws a bar rather than
 * a spinner.
 */
package com.norberex.common.widget.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar (of a publish in progress).
 */
public class CommonProgressBar extends ProgressBar {

    public CommonProgressBar(Context context) {
        this(context, null);
    }

    public CommonProgressBar(Context context, AttributeSet attrs) {
        // The one-argument constructor forwards here too.
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
