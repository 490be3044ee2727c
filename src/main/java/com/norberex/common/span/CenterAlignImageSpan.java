/*
 * ImageSpan whose drawable is drawn centred on the midpoint between the text's ascent and descent,
 * instead of on the baseline or the line bottom.
 */
package com.norberex.common.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An image in text, centred on the line's text.
 */
public class CenterAlignImageSpan extends ImageSpan {

    public CenterAlignImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Example: baseline y 100, ascent -30, descent 8 give a text midpoint of (108 + 70) / 2 =
        // 89; a drawable whose bounds end at 20 gets transY 89 - 10 = 79 and spans 79 to 99.
        // Assumes the bounds start at 0.
        int transY = (y + fm.descent + y + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        // save/restore keeps the translation from reaching anything drawn after the span.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
