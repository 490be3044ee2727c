/*
 * Stand-in for uCrop (com.yalantis.ucrop) as bundled with PictureSelector 2.x, which no registry serves: the crop image, moved by dragging, scaled by pinching and turned
 * by rotating two fingers.
 */
package com.yalantis.ucrop.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class GestureCropImageView extends TransformImageView {

    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector moveDetector;
    private float lastAngle = Float.NaN;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureCropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                postScale(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        moveDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                postTranslate(-distanceX, -distanceY);
                return true;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unlike uCrop's GestureCropImageView, which also zooms on double tap and, when the finger
        // lifts, moves and scales the picture back to cover the crop frame, this stub only applies
        // scale, move and turn, with no limits.
        scaleDetector.onTouchEvent(event);
        moveDetector.onTouchEvent(event);
        if (event.getPointerCount() == 2) {
            float angle = (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
            if (!Float.isNaN(lastAngle)) {
                postRotate(angle - lastAngle, (event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
            }
            lastAngle = angle;
        } else {
            lastAngle = Float.NaN;
        }
        return true;
    }
}
