/*
 * Image view that clips its drawing to a rounded rectangle with separate corner radii. The radii
 * are read once from XML attributes in init, the size is cached in onLayout, and onDraw builds a
 * clip path from both before the image draws. When the radii do not fit the size, the image is
 * drawn unclipped.
 */
package com.norberex.my.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.norberex.my.R;

public class RadiusImageView extends AppCompatImageView {
    private int radius;
    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;
    /**
     * Zero also serves as the unset marker: any corner equal to it takes the shared radius in
     * init.
     */
    private int defaultRadius = 0;
    /**
     * Cached by onLayout for onDraw. Both are 0 before the first layout, so the size check fails
     * and nothing is clipped.
     */
    float width, height;

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RadiusImageView(Context context) {
        super(context);
        init(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18 a software layer is used, because canvas.clipPath is not supported with
        // hardware acceleration on those versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.my_RadiusImageView);
        // 全体圆角
        radius = typedArray.getDimensionPixelOffset(R.styleable.my_RadiusImageView_my_radius, defaultRadius);
        // 四个方向圆角
        leftTopRadius = typedArray.getDimensionPixelOffset(R.styleable.my_RadiusImageView_my_left_top_radius, defaultRadius);
        rightTopRadius = typedArray.getDimensionPixelOffset(R.styleable.my_RadiusImageView_my_top_right_radius, defaultRadius);
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.my_RadiusImageView_my_bottom_right_radius, defaultRadius);
        leftBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.my_RadiusImageView_my_left_bottom_radius, defaultRadius);
        // 四个方向圆角优先，优先级比全体圆角要高
        if (defaultRadius == leftTopRadius) {
            leftTopRadius = radius;
        }
        if (defaultRadius == rightTopRadius) {
            rightTopRadius = radius;
        }
        if (defaultRadius == rightBottomRadius) {
            rightBottomRadius = radius;
        }
        if (defaultRadius == leftBottomRadius) {
            leftBottomRadius = radius;
        }
        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        width = getWidth();
        height = getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 控制最大圆角尺寸范围
        int maxRateX = Math.max(leftTopRadius, leftBottomRadius) + Math.max(rightTopRadius, rightBottomRadius);
        int maxRateY = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        if (width >= maxRateX && height > maxRateY) {
            Path path = new Path();
            // Each quadTo uses the sharp corner as its control point, so the corners are quadratic
            // curves rather than circular arcs.
            path.moveTo(leftTopRadius, 0);

            path.lineTo(width - rightTopRadius, 0);
            path.quadTo(width, 0, width, rightTopRadius);

            path.lineTo(width, height - rightBottomRadius);
            path.quadTo(width, height, width - rightBottomRadius, height);

            path.lineTo(leftBottomRadius, height);
            path.quadTo(0, height, 0, height - leftBottomRadius);

            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
