package com.norberex.common.view.drag.footer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

/**
 * Draws the footer a DragContainer reveals when its content is dragged past its end: a band in
 * the footer colour with an arrow and "左滑查看更多", which turns to "释放查看更多" once the drag
 * is far enough to count.
 */
public class ArrowFooterDrawer {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path arrow = new Path();
    private final int footerColor;
    private final float spacing;
    private final float dragThreshold;

    ArrowFooterDrawer(FooterDrawerBuilder builder) {
        float density = builder.context.getResources().getDisplayMetrics().density;
        this.footerColor = builder.footerColor;
        this.spacing = builder.footerSpacing * density;
        this.dragThreshold = builder.footerHeight * density;
        textPaint.setColor(builder.textColor);
        textPaint.setTextSize(12 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** How far the content must be dragged for the drag to count. */
    public float getDragThreshold() {
        return dragThreshold;
    }

    /**
     * @param left   left edge of the revealed area
     * @param dragged how far the content is dragged
     */
    public void drawFooter(Canvas canvas, float left, float top, float right, float bottom, float dragged) {
        float from = left + spacing;
        if (from >= right) {
            return;
        }
        paint.setColor(footerColor);
        canvas.drawRect(from, top, right, bottom, paint);
        float centerX = (from + right) / 2;
        float centerY = (top + bottom) / 2;
        float size = textPaint.getTextSize() / 2;
        arrow.reset();
        if (dragged >= dragThreshold) {
            arrow.moveTo(centerX - size, centerY - size * 3);
            arrow.lineTo(centerX + size, centerY - size * 2);
            arrow.lineTo(centerX - size, centerY - size);
        } else {
            arrow.moveTo(centerX + size, centerY - size * 3);
            arrow.lineTo(centerX - size, centerY - size * 2);
            arrow.lineTo(centerX + size, centerY - size);
        }
        textPaint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(arrow, textPaint);
        textPaint.setStyle(Paint.Style.FILL);
        String text = dragged >= dragThreshold ? "释放查看更多" : "左滑查看更多";
        float y = centerY + size;
        for (int i = 0; i < text.length(); i++) {
            y += textPaint.getTextSize();
            canvas.drawText(text, i, i + 1, centerX, y, textPaint);
        }
    }

    public static class FooterDrawerBuilder {
        final Context context;
        final int footerColor;
        float footerSpacing;
        float footerHeight = 60;
        int textColor = 0xff999999;

        public FooterDrawerBuilder(Context context, int footerColor) {
            this.context = context;
            this.footerColor = footerColor;
        }

        /** Gap between the content and the footer, in dp. */
        public FooterDrawerBuilder setFooterSpacing(float spacing) {
            this.footerSpacing = spacing;
            return this;
        }

        /** Drag distance, in dp, past which the drag counts. */
        public FooterDrawerBuilder setFooterHeight(float height) {
            this.footerHeight = height;
            return this;
        }

        public FooterDrawerBuilder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public ArrowFooterDrawer build() {
            return new ArrowFooterDrawer(this);
        }
    }
}
