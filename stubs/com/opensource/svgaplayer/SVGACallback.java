/*
 * Stand-in for SVGAPlayer-Android 2.x (com.opensource.svgaplayer), which no registry serves: what an
 * SVGAImageView reports while it plays.
 */
package com.opensource.svgaplayer;

public interface SVGACallback {

    void onFinished();

    void onStep(int frame, double percentage);

    void onRepeat();
}
