/*
 * Stand-in for SVGAPlayer-Android 2.x (com.opensource.svgaplayer), which no registry serves. A plain stand-in
 * renderer (an SVGA renderer is not rebuilt): while a frame is current it draws one solid round shape in the
 * movie's proportions, fading in over the first half of the movie and out over the second half.
 */
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class SVGADrawable extends Drawable {

    private final SVGAVideoEntity videoItem;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentFrame;
    private boolean cleared = true;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this.videoItem = videoItem;
        paint.setColor(Color.rgb(0xFF, 0x6B, 0x6B));
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    void setCurrentFrame(int frame) {
        cleared = false;
        if (currentFrame != frame) {
            currentFrame = frame;
            invalidateSelf();
        }
    }

    void setCleared(boolean cleared) {
        this.cleared = cleared;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (cleared || bounds.isEmpty()) {
            return;
        }
        float scale = Math.min(bounds.width() / Math.max(videoItem.getWidth(), 1f), bounds.height() / Math.max(videoItem.getHeight(), 1f));
        float radius = Math.min(videoItem.getWidth(), videoItem.getHeight()) * scale / 2;
        float half = videoItem.getFrames() / 2f;
        float fade = half <= 0 ? 1f : 1f - Math.abs(currentFrame - half) / half;
        paint.setAlpha((int) (80 + 175 * Math.max(0f, Math.min(1f, fade))));
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, paint);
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
