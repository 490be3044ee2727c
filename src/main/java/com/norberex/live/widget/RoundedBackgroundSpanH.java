/*
 * Paints the span's text over a rounded rectangle filled with the background color, then draws the
 * text in the text color. The rectangle is always 28dp wide, while getSize reserves the larger of
 * 28dp and the text width plus its 6dp left inset.
 */
package com.norberex.live.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.norberex.basecore.util.SystemUtils;

/**
 * Draws the spanned text on a rounded background pill of fixed size.
 */
public class RoundedBackgroundSpanH extends ReplacementSpan{
    /**
     * Given in pixels: drawRoundRect uses it directly, while the other offsets go through dpToPx.
     */
    private int CORNER_RADIUS = 8;

    private int backgroundColor = 0;
    private int textColor = 0;
    /**
     * Zero keeps the paint's own text size; only a positive value overrides it in draw.
     */
    private float textSize = 0;

    public RoundedBackgroundSpanH(int backgroundColor, int textColor) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public RoundedBackgroundSpanH(int backgroundColor, int textColor,int corner,float textSize) {
        super();
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.CORNER_RADIUS = corner;
        this.textSize = textSize;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        paint.getFontMetrics();
        // The right edge is 28dp to the right of x. The pill spans top+3dp to top+16dp, a height
        // of 13dp.
        RectF rect = new RectF(x, top + SystemUtils.dpToPx(3f),x + SystemUtils.dpToPx(28f), top + SystemUtils.dpToPx(16f));
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, CORNER_RADIUS, CORNER_RADIUS, paint);
        paint.setColor(textColor);
        // getSize does not apply this override, so the reserved width is measured at the text size
        // the paint already has.
        if (textSize > 0){
            paint.setTextSize(textSize);
        }

        canvas.drawText(text, start, end, x + SystemUtils.dpToPx(6f),y - SystemUtils.dpToPx(1.5f), paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // If dpToPx(28f) is 56 and dpToPx(6f) is 12, text 40px wide gives max(56, 52) = 56, and
        // text 60px wide gives 72.
        return Math.round(Math.max(SystemUtils.dpToPx(28f), SystemUtils.dpToPx(6f) + measureText(paint, text, start, end)));
    }

    private float measureText(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }
}
