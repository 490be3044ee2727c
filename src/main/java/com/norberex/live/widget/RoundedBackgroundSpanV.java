/*
 * Paints the span's text over a rounded rectangle in the background color, then draws the text in
 * the text color. It is laid out like RoundedBackgroundSpanH but larger: the span reserves at
 * least 32dp of width, and the text is inset 6.5dp from the left and raised 2dp above the
 * baseline.
 */
package com.norberex.live.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.norberex.basecore.util.SystemUtils;

public class RoundedBackgroundSpanV extends ReplacementSpan{
    /**
     * Pixel value passed unchanged to drawRoundRect.
     */
    private int CORNER_RADIUS = 8;

    private int backgroundColor = 0;
    private int textColor = 0;
    /**
     * Only a positive value replaces the paint's text size at draw time; getSize ignores it.
     */
    private float textSize = 0;

    public RoundedBackgroundSpanV(int backgroundColor, int textColor) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public RoundedBackgroundSpanV(int backgroundColor, int textColor, int corner, float textSize) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.CORNER_RADIUS = corner;
        this.textSize = textSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        paint.getFontMetrics();
        // Right edge is 32dp to the right of x. The pill spans top+3.5dp to top+17.5dp, a height
        // of 14dp.
        RectF rect = new RectF(x, top + SystemUtils.dpToPx(3.5f),x + SystemUtils.dpToPx(32f), top + SystemUtils.dpToPx(17.5f));
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paint);
        paint.setColor(textColor);
        if (textSize > 0){
            paint.setTextSize(textSize);
        }

        canvas.drawText(text, start, end, x + SystemUtils.dpToPx(6.5f),y - SystemUtils.dpToPx(2f),paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // If dpToPx(32f) is 64 and dpToPx(6.5f) is 13, text 40px wide gives max(64, 53) = 64, and
        // text 60px wide gives 73.
        return Math.round(Math.max(SystemUtils.dpToPx(32f), SystemUtils.dpToPx(6.5f) + measureText(paint, text, start, end)));
    }

    private float measureText(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }
}
