/*
 * A FrameLayout that paints a bitmap behind its children and moves it a little on every pass so it
 * appears to flow endlessly. It flows vertically when scrollOrientation is 0 and horizontally
 * otherwise. The bitmap comes from the src attribute in onSizeChanged or from setSrcBitmap, and it
 * is scaled to fill the cross axis. copyCount records how many extra tiles are needed to cover the
 * view. onDraw paints the tiles at scrollOffset and reposts scrollRunnable, which lowers
 * scrollOffset and invalidates, so drawing and the runnable drive each other while scrolling is
 * true.
 */
package com.norberex.login.wight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberex.login.R;

public class SrcScrollFrameLayout extends FrameLayout {

    public Matrix matrix;
    public Paint paint;
    public Bitmap srcBitmap;
    public float scrollOffset = 0;

    public int scrollOrientation; // 0 , 1 横向流动

    public float scrollSpeed = 0.5f;
    public Drawable src;
    public boolean scrolling;
    /**
     * Number of extra tiles drawn after the first. It is 0 until a bitmap is set.
     */
    public int copyCount = 0;

    @ColorInt
    public int maskLayerColor;


    public SrcScrollFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public SrcScrollFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SrcScrollFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 获得我们所定义的自定义样式属性
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SrcScrollFrameLayout, defStyleAttr, 0);
        int speed = ta.getInteger(R.styleable.SrcScrollFrameLayout_speed, 3);
        scrollOrientation = ta.getInteger(R.styleable.SrcScrollFrameLayout_scrollOrientation, 0);
        // The speed attribute multiplies the base step of 0.5 px. The default of 3 gives 1.5 px
        // taken off scrollOffset on each runnable pass.
        scrollSpeed = scrollSpeed * speed;
        src = ta.getDrawable(R.styleable.SrcScrollFrameLayout_src);
        scrolling = ta.getBoolean(R.styleable.SrcScrollFrameLayout_isScroll, true);
        maskLayerColor = ta.getColor(R.styleable.SrcScrollFrameLayout_maskLayerColor, 0);
        ta.recycle();
        // FrameLayout skips onDraw by default, and without this call the bitmap would never be
        // painted.
        setWillNotDraw(false);
        paint = new Paint();
        matrix = new Matrix();
    }

    /**
     * Keeps the aspect ratio while matching the view's cross axis. For example, when scrolling
     * vertically, a 200x400 bitmap in a 1000 px wide view becomes 1000 by 400*1000/200 = 2000. The
     * result depends on the current measured size.
     */
    public final Bitmap scaleBitmap(Bitmap origin) {
        int originWidth = origin.getWidth();
        int originHeight = origin.getHeight();

        // 缩放后的目标宽高
        int targetWidth;
        int targetHeight;

        if (isVertical()) {
            // 原始宽高比
            targetWidth = getMeasuredWidth();
            targetHeight = originHeight * targetWidth / originWidth;
        } else {
            targetHeight = getMeasuredHeight();
            targetWidth = originWidth * targetHeight / originHeight;
        }

        return Bitmap.createScaledBitmap(origin, targetWidth, targetHeight, true);
    }

    public final boolean isVertical() {
        return scrollOrientation == 0;
    }

    /**
     * Returns early while already running, so only one runnable chain is posted. getHandler is
     * available once the view is attached.
     */
    public void startScroll() {
        if (scrolling) {
            return;
        }
        scrolling = true;
        getHandler().postDelayed(scrollRunnable, 5);

    }

    public void stopScroll() {
        if (!scrolling) {
            return;
        }
        scrolling = false;
        // The loop stops because the pending runnable is removed and onDraw reposts only while
        // scrolling is true.
        getHandler().removeCallbacks(scrollRunnable);

    }

    public Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            float currentLength = isVertical() ? srcBitmap.getHeight() : srcBitmap.getWidth();
            // 处理滚动边界
            if (currentLength + scrollOffset <= 0) {
                scrollOffset = 0;
            }
            scrollOffset -= scrollSpeed;
            invalidate();
        }
    };

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (srcBitmap == null) {
            return;
        }
        float currentLength = isVertical() ? srcBitmap.getHeight() : srcBitmap.getWidth();

        // The first tile is skipped only when it ends exactly at the start edge.
        if (currentLength + scrollOffset != 0) {// 将要被销毁的第一个
            matrix.reset();
            if (isVertical()) {
                matrix.postTranslate(0, scrollOffset);
            } else {
                matrix.postTranslate(scrollOffset, 0);
            }
            canvas.drawBitmap(srcBitmap, matrix, paint);

        }
        // Extra tiles are drawn only when the first tile no longer reaches the far edge. Each one
        // follows a tile length further on. For example, with height 1800, tile 2000 and offset
        // -300, 1700 < 1800, so one copy is drawn starting at 1700.
        if (currentLength + scrollOffset < (isVertical() ? getMeasuredHeight() : getMeasuredWidth())) {

            for (int i = 0; i < copyCount; i++) {
                matrix.reset();
                if (isVertical()) {
                    matrix.postTranslate(0, (i + 1) * srcBitmap.getHeight() + scrollOffset);
                } else {
                    matrix.postTranslate((i + 1) * srcBitmap.getWidth() + scrollOffset, 0);
                }
                canvas.drawBitmap(srcBitmap, matrix, paint);
            }

        }
        if (maskLayerColor != 0) {
            // The mask is drawn over the tiles in onDraw, which runs before the children are
            // dispatched, so it tints only the background. A value of 0, the default, turns it
            // off.
            canvas.drawColor(maskLayerColor);
        }
        if (scrolling) {
            // Reposting here keeps the loop alive. Each run invalidates, which brings the next
            // onDraw.
            getHandler().postDelayed(scrollRunnable, 5);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a BitmapDrawable source is used. The bitmap is built once, on the first non-zero
        // size while the view is not GONE, and later size changes keep the old scaled bitmap and
        // copyCount.
        if (src != null && src instanceof BitmapDrawable) {
            if (getVisibility() == GONE) {
                return;
            }
            if (w != 0 && h != 0 && srcBitmap == null) {
                Bitmap s = ((BitmapDrawable) src).getBitmap();
                // RGB_565 uses two bytes per pixel and drops transparency.
                Bitmap copy = s.copy(Bitmap.Config.RGB_565, true);
                srcBitmap = scaleBitmap(copy);
                if (isVertical()) {
                    // For example, a view 1800 tall with a 2000 px tile gives 1800/2000 + 1 = 1
                    // extra tile. The first tile and one copy span 4000 px, which covers the view
                    // at any offset above -2000.
                    copyCount = getMeasuredHeight() / srcBitmap.getHeight() + 1;
                } else {
                    copyCount = getMeasuredWidth() / srcBitmap.getWidth() + 1;
                }

                if (!copy.isRecycled()) {
                    copy.isRecycled();
                    System.gc();
                }
            }
        }
    }

    /**
     * Stops the loop while the bitmap is swapped and restarts it afterwards only if it was
     * running. Inputs not in RGB_565 are copied to RGB_565 before scaling to the current measured
     * size.
     */
    public void setSrcBitmap(Bitmap srcBitmap) {
        boolean isRun = scrolling;
        if (isRun) {
            stopScroll();
        }
        Bitmap copy = srcBitmap;
        if (srcBitmap.getConfig() != Bitmap.Config.RGB_565) {
            if (!srcBitmap.isMutable()) {
                copy = srcBitmap.copy(Bitmap.Config.RGB_565, true);
            } else {
                copy = srcBitmap.copy(Bitmap.Config.RGB_565, true);
            }
        }
        this.srcBitmap = scaleBitmap(copy);
        if (isVertical()) {
            copyCount = getMeasuredHeight() / this.srcBitmap.getHeight() + 1;
        } else {
            copyCount = getMeasuredWidth() / this.srcBitmap.getWidth() + 1;
        }


        if (!srcBitmap.isRecycled()) {
            srcBitmap.isRecycled();
            System.gc();

        }
        if (!copy.isRecycled()) {
            copy.isRecycled();
            System.gc();
        }
        if(isRun){
            startScroll();
        }

    }

    /**
     * Assigns the bitmap as it is, with no scaling, format change or copyCount update, so onDraw
     * keeps the previous tile count.
     */
    public void setmSrcBitmap(Bitmap mSrcBitmap) {
        this.srcBitmap = mSrcBitmap;
    }
}
