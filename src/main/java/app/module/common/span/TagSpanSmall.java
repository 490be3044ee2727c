/*
 * Draws a span's text as a bold tag inside a rounded box, filled with fillColor, or outlined in
 * textColor when mode is 1. No constructor sets mode, so the outline style needs the public field
 * set after construction. getSize must run first, since draw reads the width it stores.
 */
package app.module.common.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import com.norberex.common.R;

import app.context.AppContext;

public class TagSpanSmall extends ReplacementSpan {
    public int width;
    public int fillColor;
    public int textColor;
    public int radius;
    public Paint paint;
    public int mode = 0;

    public TagSpanSmall(int fillColor, int textColor, int radius) {
        this.fillColor = fillColor;
        this.textColor = textColor;
        this.radius = radius;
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
        // Unlike the large tag, the box fills the full ascent-to-descent height with no inset.
        RectF rect = new RectF(margin + x, y + paint.ascent(), margin + x + width, y + paint.descent());
        canvas.drawRoundRect(rect, radius, radius, this.paint);

        // The text is drawn at a size reduced by dp_1, then centered within the width that getSize
        // measured at a dp_2 reduction.
        paint.setTextSize(paint.getTextSize() - AppContext.getDimen(R.dimen.dp_1));
        paint.setFakeBoldText(true);
        paint.setColor(textColor);
        int offset = (int) (width - paint.measureText(text.subSequence(start, end).toString())) / 2;
        canvas.drawText(text, start, end, x + offset, y - 2, paint);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        paint.setTextSize(paint.getTextSize() - AppContext.getDimen(R.dimen.dp_2));
        // Adds two pixels to the truncated measurement. For example, 48.7 becomes 48 and the width
        // becomes 50.
        width = (int) paint.measureText(text, start, end) + 2;
        return width;
    }
}
