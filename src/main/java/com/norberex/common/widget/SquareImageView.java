/*
 * Keeps the image view square by measuring it once with the parent's constraints, then measuring
 * it again with the resulting width used for both sides.
 */
package com.norberex.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 这是个会自动保持正方形的 ImageView，根据宽度调整高度（宽高一样）。
 */
public class SquareImageView extends androidx.appcompat.widget.AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // With a default of 0, an UNSPECIFIED spec yields 0, while AT_MOST or EXACTLY yields the
        // spec's size.
        final int width = android.widget.ImageView.getDefaultSize(0, widthMeasureSpec);
        final int height = android.widget.ImageView.getDefaultSize(0, heightMeasureSpec);

        setMeasuredDimension(width, height);

        // The width alone sets the side, so a width spec of EXACTLY 300 and a height spec of
        // AT_MOST 800 both become EXACTLY 300.
        final int size = getMeasuredWidth();
        final int newMeasureSpec = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
        super.onMeasure(newMeasureSpec, newMeasureSpec);
    }
}
