/*
 * Draws a span's text as a bold tag inside a rounded box, filled with fillColor, or outlined in
 * textColor when mode is 1. getSize must run before draw: it measures the text at a size reduced
 * by dp_2 and stores it in width. draw then uses width for both the box width and the text
 * centering.
 */
package app.module.common.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.norberex.common.R;

import app.context.AppContext;

public class TagSpanLarge extends ReplacementSpan {
    public int width;
    public int fillColor;
    public int textColor;
    public int radius;
    /**
     * A separate paint for the box, so its style and color never touch the text paint.
     */
    public Paint paint;
    public int mode = 0;

    public TagSpanLarge(int fillColor, int textColor, int radius, int mode) {
        this.fillColor = fillColor;
        this.textColor = textColor;
        this.radius = radius;
        this.mode = mode;
        paint = new Paint();
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        this.paint.setAntiAlias(true);
        if (mode == 1) {
            this.paint.setColor(textColor);
            this.paint.setStyle(Paint.Style.STROKE);
        } else {
            this.paint.setColor(fillColor);
            this.paint.setStyle(Paint.Style.FILL);
        }
        float margin = 0f;
        // The box spans the font's ascent to descent around baseline y, inset 5 pixels at the top
        // and bottom.
        RectF rect = new RectF(margin + x, y + paint.ascent() + 5, margin + x + width, y + paint.descent() - 5);
        canvas.drawRoundRect(rect, radius, radius, this.paint);

        // The text size shrinks only after the box is drawn, so the box height comes from the size
        // before this reduction.
        paint.setTextSize(paint.getTextSize() - AppContext.getDimen(R.dimen.dp_2));
        paint.setFakeBoldText(true);
        paint.setColor(textColor);
        // Centers the text in the stored width. For example, width 60 and text measuring 54 give
        // an offset of 3.
        int offset = (int) (width - paint.measureText(text.subSequence(start, end).toString())) / 2;
        // The baseline is raised by 2 pixels.
        canvas.drawText(text, start, end, x + offset, y - 2, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.setTextSize(paint.getTextSize() - AppContext.getDimen(R.dimen.dp_2));
        width = (int) paint.measureText(text, start, end);
        return width;
    }
}
