/*
 * Image span for a resource drawable that centers the image on the text's vertical middle and
 * sizes the line to fit it. getSize rewrites the given font metrics so the line is as tall as the
 * drawable around the text center. draw translates the canvas so the drawable's middle meets that
 * same center, reusing the drawable through a weak reference.
 */
package app.module.common.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

public class WeakImageSpan extends ImageSpan {
    /**
     * Weak, so the cached drawable can be collected, after which getCachedDrawable fetches and
     * stores a fresh one.
     */
    public WeakReference<Drawable> drawableRef;

    public WeakImageSpan(Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    /**
     * Returns the referenced drawable while it is still reachable. Otherwise it calls getDrawable
     * and caches the result weakly.
     */
    public final Drawable getCachedDrawable() {
        Drawable drawable = null;
        if (drawableRef != null) {
            drawable = drawableRef.get();
        }
        if (drawable == null) {
            drawable = getDrawable();
            drawableRef = new WeakReference<>(drawable);
        }
        return drawable;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable image = getCachedDrawable();
        canvas.save();
        // 设置垂直居中
        // 获取字体度量
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // 计算文字高度
        int verticalDistance = fontMetricsInt.descent - fontMetricsInt.ascent;
        // The text's vertical middle relative to the baseline. For example, ascent -28 and descent
        // 7 give a height of 35 and a middle of 7-17 = -10.
        int drawablePaddingTop = fontMetricsInt.descent - verticalDistance / 2;
        // 计算移动距离
        int drawableHeight = image.getBounds().bottom - image.getBounds().top;
        // Continuing the example, a drawable 30 high gives -10-15 = -25, so it spans y-25 to y+5.
        int transY = drawablePaddingTop - drawableHeight / 2;
        canvas.translate(x, y + transY);
        image.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        // When fm is null, only the width is wanted.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            int centerY = fmPaint.ascent + fontHeight / 2;

            // Centers the line's extent on the text middle. For example, ascent -28 and descent 7
            // give a center of -11, and a 40-high drawable gives ascent -31 and bottom 9.
            fm.ascent = centerY - drHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drHeight / 2;
            fm.descent = fm.bottom;
        }
        // The width is the bounds' right edge, which equals the drawable width only when its left
        // bound is 0.
        return rect.right;
    }
}
