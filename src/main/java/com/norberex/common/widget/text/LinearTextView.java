/*
 * Vertically centred row that hands out a single text view: the first TextView child it finds, or,
 * if there is none, a new one added to fill the remaining width.
 */
package com.norberex.common.widget.text;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row around a text (with whatever else its layout puts beside it); getTextView gives the text.
 */
public class LinearTextView extends LinearLayout {
    private TextView textView;

    public LinearTextView(Context context) {
        this(context, null);
    }

    public LinearTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(android.view.Gravity.CENTER_VERTICAL);
    }

    public TextView getTextView() {
        // The lookup runs only until a text view is found, and the result is cached. TextView
        // subclasses also match.
        if (textView == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child instanceof TextView) {
                    textView = (TextView) child;
                    return textView;
                }
            }
            textView = new TextView(getContext());
            // Width 0 with weight 1 makes the new text take whatever space the other children
            // leave.
            addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        return textView;
    }
}
