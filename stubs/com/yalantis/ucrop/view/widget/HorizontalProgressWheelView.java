/*
 * Stand-in for uCrop (com.yalantis.ucrop) as bundled with PictureSelector 2.x, which no registry serves: the rotate wheel, a row of ticks that follows a horizontal drag.
 */
package com.yalantis.ucrop.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class HorizontalProgressWheelView extends View {

    private final Paint tick = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float spacing;
    private float totalDistance;
    private float lastX;

    public HorizontalProgressWheelView(Context context) {
        this(context, null);
    }

    public HorizontalProgressWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        spacing = 8 * density;
        tick.setColor(Color.LTGRAY);
        tick.setStrokeWidth(2 * density);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                return true;
            // A drag here only scrolls the ticks: uCrop's wheel also reports each scroll start,
            // move and end to a scrolling listener, which this stub has no way to set, so the drag
            // changes nothing outside this view.
            case MotionEvent.ACTION_MOVE:
                totalDistance -= event.getX() - lastX;
                lastX = event.getX();
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float offset = -(totalDistance % spacing);
        float centerY = getHeight() / 2f;
        for (float x = offset; x < getWidth(); x += spacing) {
            canvas.drawLine(x, centerY - getHeight() / 4f, x, centerY + getHeight() / 4f, tick);
        }
    }
}
