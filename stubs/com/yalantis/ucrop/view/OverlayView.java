/*
 * Stand-in for uCrop (com.yalantis.ucrop) as bundled with PictureSelector 2.x, which no registry serves: the crop frame over the picture, the view inside its padding,
 * with the outside dimmed, its border and a 3 x 3 grid.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class OverlayView extends View {

    private final RectF cropRect = new RectF();
    private final Paint dimmed = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path outside = new Path();

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dimmed.setColor(0x8C000000);
        frame.setStyle(Paint.Style.STROKE);
        frame.setColor(Color.WHITE);
        frame.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateCropRect();
    }

    private void updateCropRect() {
        // The frame fills the padded view, whereas uCrop's OverlayView sizes its frame to a target
        // aspect ratio and can let the user drag its corners.
        cropRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        outside.reset();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        outside.addRect(cropRect, Path.Direction.CW);
        canvas.drawPath(outside, dimmed);
        canvas.drawRect(cropRect, frame);
        for (int i = 1; i < 3; i++) {
            float x = cropRect.left + cropRect.width() * i / 3;
            float y = cropRect.top + cropRect.height() * i / 3;
            canvas.drawLine(x, cropRect.top, x, cropRect.bottom, frame);
            canvas.drawLine(cropRect.left, y, cropRect.right, y, frame);
        }
    }
}
