/*
 * Places a drawable inside text so that it sits centered on the line. getSize stretches the line's
 * font metrics to the drawable's height, and draw shifts the drawable by half the leftover space,
 * minus verticalOffset and, when the TextView has several lines, half its extra line spacing. Both
 * calls get the drawable through resolveDrawable. TextTagDrawable is a drawable for such spans:
 * text in a rounded rectangle, filled or outlined, whose bounds are measured from the text plus
 * padding.
 */
package app.widget.span;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * ImageSpan居中
 * <p>
 * 根据所在TextView的行数和行间距，垂直居中绘制Drawable
 * <p>
 * Drawable以弱引用缓存
 */
public class CenteredImageSpan extends ImageSpan {

    private TextView textView;
    private WeakReference<Drawable> cachedDrawable;
    private int verticalOffset;
    /**
     * Written by getSize only when the drawable is taller than the text and reused otherwise; it
     * starts at 0.
     */
    private int baseline;

    /**
     * ImageSpan居中
     *
     * @param textView       the TextView
     * @param drawable       the Drawable
     * @param verticalOffset 垂直偏移
     */
    public CenteredImageSpan(Drawable drawable, TextView textView, int verticalOffset) {
        // draw and getSize are overridden, so ALIGN_BOTTOM does not decide the placement here.
        super(drawable, DynamicDrawableSpan.ALIGN_BOTTOM);
        this.textView = textView;
        this.verticalOffset = verticalOffset;

    }

    private Drawable resolveDrawable() {
        WeakReference<Drawable> wpd = this.cachedDrawable;
        Drawable d = wpd != null ? wpd.get() : null;

        // The weak reference may have been cleared, in which case getDrawable is called again and
        // the result re-cached.
        if (d == null) {
            d = getDrawable();
            this.cachedDrawable = new WeakReference<>(d);
        }

        return d;
    }

    @Override
    public void draw(@NonNull Canvas canvas,
                     CharSequence text,
                     int start, int end,
                     float x, int top,
                     int y, int bottom,
                     @NonNull Paint paint) {
        Drawable d = resolveDrawable();

        canvas.save();

        // Example: bottom 60, drawable bottom 40 and verticalOffset 4 give a shift of (60 - 40 -
        // 4) * 0.5 = 8 px.
        int transY = (int) ((bottom - d.getBounds().bottom - verticalOffset) * 0.5f);

        Layout layout = textView.getLayout();

        // With more than one line, half the TextView's extra line spacing is taken off, moving the
        // drawable up.
        float multiLineOffset = layout.getLineCount() > 1 ? textView.getLineSpacingExtra() : 0;

        transY -= multiLineOffset * 0.5f;

        // Only x places the span horizontally; top and y are not used.
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();

    }

    @Override
    public int getSize(@NonNull Paint paint,
                       CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {

        Drawable d = resolveDrawable();

        Rect rect = d.getBounds();

        if (fm != null) {
            // Example: text ascent -24, descent 8 and a 48 px drawable give offset 16 and baseline
            // 8, so descent and bottom become 16 and ascent and top -32, a 48 px line.
            int minOffset = fm.descent - fm.ascent;
            int offset = (rect.bottom - rect.top) - minOffset;
            // A drawable shorter than the text adds no extra height; the descent then comes from
            // the stored baseline.
            if (offset < 0) {
                offset = 0;
            } else {
                baseline = fm.descent;
            }

            int extraTxtHeight = offset / 2 + baseline;

            //将baseline置于图片的中间
            fm.descent = extraTxtHeight;
            fm.bottom = fm.descent;
            fm.top = fm.ascent = -rect.bottom + extraTxtHeight + rect.top;
        }

        // Width is taken as the bounds' right edge.
        return rect.right;
    }

    /**
     * Rounded-rectangle tag with one line of centered text; its bounds are fixed in the
     * constructor from the measured text.
     */
    public static class TextTagDrawable extends Drawable {
        @NonNull
        private final String text;
        private boolean filled;
        private int topOverflow;

        /*
        描边宽度
         */
        private int strokeWidth;
        private int bgColor;
        private int textColor;
        private int textSize;
        private int cornerRadius;
        private int horizontalPadding;
        private int verticalPadding;
        private int extraWidth;

        public TextTagDrawable(@NonNull String text,
                               int textSize, int textColor,
                               int strokeWidth, int bgColor,
                               int horizontalPadding,
                               int verticalPadding,
                               int extraWidth,
                               boolean filled,
                               int radius) {
            this.horizontalPadding = horizontalPadding;
            this.verticalPadding = verticalPadding;
            this.filled = filled;
            this.extraWidth = extraWidth;
            this.strokeWidth = strokeWidth;
            this.bgColor = bgColor;
            this.textColor = textColor;
            this.textSize = textSize;
            this.cornerRadius = radius;
            this.text = text;

            //画笔
            initPaints();

            // textPaint is needed for measuring, which is why initPaints runs first.
            textBounds = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), textBounds);

            // Example: measured top -20 and bottom 5 become top 0 and bottom 25, with topOverflow
            // -20 kept to place the baseline in draw.
            if (textBounds.top < 0) {
                topOverflow = textBounds.top;
                textBounds.top = 0;
                textBounds.bottom -= topOverflow;
            }

            // With horizontal padding 6 and extraWidth 4 the right edge grows by 16; vertical
            // padding 3 adds 6 to the bottom.
            textBounds.right += horizontalPadding * 2 + extraWidth;
            textBounds.bottom += verticalPadding * 2;

            // setBounds triggers onBoundsChange, which builds rect; draw needs rect, so it must be
            // set here.
            setBounds(textBounds);
        }

        Paint bgPaint;

        Paint textPaint;

        protected void initPaints() {
            bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (filled) {
                //填充模式
                bgPaint.setStyle(Paint.Style.FILL);
            } else {
                //描边模式
                bgPaint.setStyle(Paint.Style.STROKE);
                bgPaint.setStrokeWidth(strokeWidth);
            }

            //背景颜色
            bgPaint.setColor(bgColor);

            //文字
            textPaint = new Paint(bgPaint);
            textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
            textPaint.setTextSize(textSize);
            textPaint.setColor(textColor);
            textPaint.setStrokeWidth(1);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {

            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, bgPaint);

            // With vertical padding 3, topOverflow -20 and stroke 2 the baseline is at y 24; the
            // center x excludes extraWidth because rect does.
            canvas.drawText(text, rect.centerX(), verticalPadding - topOverflow + strokeWidth * 0.5f, textPaint);
        }

        @Override
        public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {

        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.UNKNOWN;
        }

        private RectF rect;

        @Override
        protected void onBoundsChange(Rect bounds) {
            super.onBoundsChange(bounds);

            rect = new RectF(bounds);

            // The extraWidth strip on the right stays outside the drawn shape; the top and left
            // are inset for the stroke.
            rect.right -= extraWidth;
            rect.top += strokeWidth;

            rect.left += strokeWidth * 0.5f;
        }

        private
        @NonNull
        final Rect textBounds;
    }
}
