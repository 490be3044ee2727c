/*
 * Builds a new slide animation on each call, measured in the view's own height so it fits any bar
 * size.
 */
package app.shared.common.anim;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 悬浮栏进出场动画：从底部滑入、向底部滑出
 */
public class AnimationUtils2 {

    private static final long DURATION = 300L;

    public static Animation getEnterAnimation() {
        // Y runs from 1f, one full own height below, to 0, the view's laid-out place.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(DURATION);
        return animation;
    }

    public static Animation getExitAnimation() {
        // No fill-after is set, so the caller must hide the view when this ends or it jumps back
        // into place.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        animation.setDuration(DURATION);
        return animation;
    }
}
