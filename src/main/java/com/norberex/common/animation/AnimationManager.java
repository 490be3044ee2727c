/*
 * Builds new 300 ms translate animations, one sliding a view down by its own height and one
 * bringing it back from that offset; each call returns a fresh animation.
 */
package com.norberex.common.animation;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Slide animations of a bottom bar: out of sight downwards, and back into place.
 */
public class AnimationManager {
    private static final long DURATION = 300;

    public static TranslateAnimation moveToViewBottom() {
        // Y goes from 0 to 1 times the view's own height and X stays put; fillAfter is not set, so
        // the view jumps back at the end unless the caller hides it.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        animation.setDuration(DURATION);
        return animation;
    }

    public static TranslateAnimation moveToViewLocation() {
        // Starts one own height below the view's place and ends in place.
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f);
        animation.setDuration(DURATION);
        return animation;
    }
}
