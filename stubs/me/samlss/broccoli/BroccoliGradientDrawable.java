/*
 * Stand-in for Broccoli 1.0 (me.samlss.broccoli), which no registry serves: a placeholder drawable, a rounded
 * block of the first colour with a band of the second colour sweeping across it, once per duration, while it is
 * shown.
 */
package me.samlss.broccoli;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public class BroccoliGradientDrawable extends Drawable {

    private final int sourceColor;
    private final int destinationColor;
    private final float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final ValueAnimator animator;
    private float progress;

    public BroccoliGradientDrawable(int sourceColor, int destinationColor, float radius, int duration, TimeInterpolator interpolator) {
        this.sourceColor = sourceColor;
        this.destinationColor = destinationColor;
        this.radius = radius;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidateSelf();
            }
        });
    }

    public void start() {
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        animator.cancel();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty()) {
            return;
        }
        float width = bounds.width();
        float center = bounds.left - width / 2 + progress * width * 2;
        paint.setShader(new LinearGradient(center - width / 2, 0, center + width / 2, 0,
                new int[]{sourceColor, destinationColor, sourceColor}, null, Shader.TileMode.CLAMP));
        rect.set(bounds);
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
