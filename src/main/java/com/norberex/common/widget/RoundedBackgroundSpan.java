/*
 * Draws a run of text on a rounded rectangle with its own background and text colours, in place of
 * the span's normal drawing. getSize reserves the measured text width plus one pad on each side,
 * and draw fills that same width from the line's top to its bottom before writing the text one pad
 * in from the left.
 */
package com.norberex.common.widget;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * Text on a rounded background of its own colour.
 */
public class RoundedBackgroundSpan extends ReplacementSpan {
    private final int backgroundColor;
    private final int textColor;
    /**
     * Pad in pixels, also used as the corner radius; it is 4dp at the system display density, not
     * the density of the view's own context.
     */
    private final float padding = 4 * Resources.getSystem().getDisplayMetrics().density;

    public RoundedBackgroundSpan(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example: text measuring 40px at density 2 gives a pad of 8px and a size of 40 + 16 =
        // 56px.
        return Math.round(paint.measureText(text, start, end) + padding * 2);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        int color = paint.getColor();
        RectF rect = new RectF(x, top, x + paint.measureText(text, start, end) + padding * 2, bottom);
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, padding, padding, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x + padding, y, paint);
        // The paint is shared with the rest of the line's text, so its colour is put back after
        // drawing.
        paint.setColor(color);
    }
}
