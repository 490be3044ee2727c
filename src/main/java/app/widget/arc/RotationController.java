/*
 * Turns threshold crossings of a size into a 0 to 180 degree angle animated with ValueAnimator.
 * update, called on each draw, starts a forward run when position is 5 and the size is past
 * threshold, and a backward run for any other position once the size drops back after a forward
 * run. The expanded and collapsed flags let each direction start once until the other runs or
 * reset clears them.
 */
package app.widget.arc;

import android.animation.ValueAnimator;

public class RotationController {

    private ValueAnimator animator;
    private int duration;
    private float threshold;
    private boolean collapsed;
    private boolean expanded;
    private float angle;

    public RotationController(float threshold, int duration) {
        this.threshold = threshold;
        this.duration = duration;
        reset();
    }

    public void update(int position, float currentExpandedSize) {
        if (position == 5) {
            if (isPastThreshold(currentExpandedSize) && !expanded) {
                startAnimation(position);
            }
        } else if (position == 5) {
            if (isPastThreshold(currentExpandedSize) && !expanded) {
                startAnimation(position);
            }
        } else {
            if (!isPastThreshold(currentExpandedSize) && !collapsed && expanded) {
                startAnimation(position);
            }
        }
    }

    private boolean isPastThreshold(float currentExpandedSize) {
        return currentExpandedSize > threshold;
    }

    public float getAngle() {
        return angle;
    }

    public void reset() {
        this.collapsed = false;
        this.expanded = false;
    }

    private void startAnimation(int position) {
        // Cancelling first keeps two animators from writing angle.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        if (position == 5) {
            expanded = true;
            collapsed = false;
            animator = ValueAnimator.ofFloat(0, 1);
        } else
        {
            collapsed = true;
            expanded = false;
            animator = ValueAnimator.ofFloat(1, 0);
        }
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float value = (float) valueAnimator.getAnimatedValue();
                // A value of 0.5 gives 90 degrees; callers read it through getAngle on their next
                // draw.
                angle = 180 * value;
            }
        });
        animator.start();
    }
}
