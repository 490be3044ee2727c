/*
 * Stand-in for SVGAPlayer-Android 2.x (com.opensource.svgaplayer), which no registry serves: a parsed movie's
 * canvas size, frame rate and frame count (its images and shapes are not kept: no SVGA renderer is rebuilt).
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private final float width;
    private final float height;
    private final int fps;
    private final int frames;

    public SVGAVideoEntity(float width, float height, int fps, int frames) {
        this.width = width;
        this.height = height;
        this.fps = fps > 0 ? fps : 20;
        this.frames = Math.max(frames, 1);
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }
}
