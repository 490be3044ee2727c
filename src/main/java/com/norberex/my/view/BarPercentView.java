/*
 * Custom view that draws a rounded track and then a rounded fill over it, reusing one RectF for
 * both shapes. setPercentage clamps the value and calls invalidate, and onDraw turns the stored
 * value into a fill width. The height defaults to 6dp unless the parent fixes it.
 */
package com.norberex.my.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.norberex.my.R;

/**
 * The level progress bar: a rounded track filled to the percentage (0 to 100) set on it; the
 * percentage is a property, so it can be animated.
 */
public class BarPercentView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused for both shapes on every draw, so onDraw allocates nothing.
     */
    private final RectF rect = new RectF();
    private float percentage;

    public BarPercentView(Context context) {
        this(context, null);
    }

    public BarPercentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(ContextCompat.getColor(context, R.color.c4_2));
        barPaint.setColor(ContextCompat.getColor(context, R.color.c1));
    }

    public void setPercentage(float percentage) {
        // Out-of-range input is clamped rather than rejected, for example 150 is stored as 100 and
        // -5 as 0.
        this.percentage = Math.max(0, Math.min(100, percentage));
        invalidate();
    }

    public float getPercentage() {
        return percentage;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 6dp turned into pixels, for example 18px at density 3; resolveSize keeps an exact parent
        // height and caps this value at an AT_MOST limit.
        int height = (int) (6 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of half the height gives fully round ends on both shapes.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // Only the right edge changes for the fill, for example width 300 at 40 percent gives a
        // fill 120px wide.
        rect.right = getWidth() * percentage / 100f;
        canvas.drawRoundRect(rect, radius, radius, barPaint);
    }
}
