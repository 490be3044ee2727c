/*
 * Replaces a span of text with the same text drawn over a rounded background rectangle, in its own
 * text and background colors. getSize reports the measured text width and leaves the line metrics
 * untouched. draw paints the rectangle downward from the line top and then draws the text at the
 * baseline.
 */
package app.module.common.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

public class BackgroundTagSpan extends ReplacementSpan {

    /**
     * This is static, so changing it alters the corners of every instance drawn afterwards.
     */
    public static int cornerRadius = 8;
    public int backgroundColor = 0;
    public int textColor = 0;

    public BackgroundTagSpan(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }

    public final float measureTextWidth(Paint paint, CharSequence text, int start, int end) {
        return paint.measureText(text, start, end);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        float width = measureTextWidth(paint, text, start, end);
        // The bottom edge is the font height measured as an offset from top.
        RectF rect = new RectF(x, top, x + width, top + fm.bottom - fm.top);
        // The paint passed in is recolored, and it is left set to textColor once drawing ends.
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Rounded to whole pixels. For example, a measured 41.6 reports 42, while draw fills only
        // 41.6.
        return Math.round(paint.measureText(text, start, end));
    }
}
