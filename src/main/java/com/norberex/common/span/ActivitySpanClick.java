/*
 * A ClickableSpan that forwards taps to an OnSpanListener and draws its text without an underline;
 * the Context passed in is not kept.
 */
package com.norberex.common.span;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A tappable activity name in text (no underline, the text's own colour).
 */
public class ActivitySpanClick extends ClickableSpan {
    private final OnSpanListener listener;

    public ActivitySpanClick(Context context, OnSpanListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (listener != null) {
            // With a null listener the tap does nothing.
            listener.OnClick(widget);
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // super.updateDrawState is not called, so the link colour is not applied and the paint
        // keeps its current colour.
        ds.setUnderlineText(false);
    }

    public interface OnSpanListener {
        void OnClick(View view);
    }
}
