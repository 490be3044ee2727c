/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), in the form this app's copy of it has, which no registry serves: the window animations of the gallery screens.
 */
package com.luck.picture.lib.style;

public class PictureWindowAnimationStyle {

    public int activityEnterAnimation;
    public int activityExitAnimation;

    /** The same enter and exit animations for every gallery screen. */
    public void ofAllAnimation(int enterAnimation, int exitAnimation) {
        activityEnterAnimation = enterAnimation;
        activityExitAnimation = exitAnimation;
    }
}
