/*
 * ReplacementSpan that draws its text at 85% of the paint's size inside a rounded box. getSize
 * reserves the shrunken text's width plus 4 dp padding on each side. draw measures again at the
 * reduced size, paints the box and then the text, and puts the paint's size, colour and style back
 * so later text is unchanged. Radius and stroke are given in dp and converted with the system
 * display density.
 */
package com.norberex.common.span;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

/**
 * A small label in text (such as "作者"): the text in a rounded box, filled with the box colour,
 * or, with a stroke width (dp) above 0, outlined in it.
 */
public class RadiusBackgroundSpan extends ReplacementSpan {
    private final int boxColor;
    private final int textColor;
    private final float radius;
    private final float stroke;
    private final float padding;

    public RadiusBackgroundSpan(int boxColor, int textColor, int radiusDp, int strokeDp) {
        // Resources.getSystem() gives the display density without needing a Context.
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.boxColor = boxColor;
        this.textColor = textColor;
        this.radius = radiusDp * density;
        this.stroke = strokeDp * density;
        this.padding = 4 * density;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Example at density 2: text 40 px wide becomes 34, plus 8 px padding on each side, giving
        // 50. fm is left untouched, so the line height is not changed.
        return (int) (paint.measureText(text, start, end) * 0.85f + padding * 2);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        float textSize = paint.getTextSize();
        int color = paint.getColor();
        Paint.Style style = paint.getStyle();
        paint.setTextSize(textSize * 0.85f);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float width = paint.measureText(text, start, end) + padding * 2;
        // Midpoint of the reduced text's ascent and descent, measured from the baseline y.
        float centerY = y + (fm.ascent + fm.descent) / 2;
        // Half the reduced text height plus a quarter of the padding, which is 1 dp.
        float half = (fm.descent - fm.ascent) / 2 + padding / 4;
        // The left and right edges are pulled in by the stroke width.
        RectF box = new RectF(x + stroke, centerY - half, x + width - stroke, centerY + half);
        paint.setColor(boxColor);
        // A stroke above 0 draws an outline, otherwise the box is filled; the stroke width is set
        // in both cases.
        paint.setStyle(stroke > 0 ? Paint.Style.STROKE : Paint.Style.FILL);
        paint.setStrokeWidth(stroke);
        canvas.drawRoundRect(box, radius, radius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(textColor);
        // The baseline moves up by half the size lost: a text size of 40 becomes 34, so it moves
        // by 3 px.
        canvas.drawText(text, start, end, x + padding, y - (textSize - paint.getTextSize()) / 2, paint);
        // The paint is shared with the rest of the line, so its size, colour and style are
        // restored.
        paint.setTextSize(textSize);
        paint.setColor(color);
        paint.setStyle(style);
    }
}
