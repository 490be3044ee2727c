/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), in the form this app's copy of it has, which no registry serves: the view for long pictures. This one shows the whole picture
 * scaled by its minimum scale type (fit inside, or crop to fill); it neither tiles the picture nor zooms by
 * gesture, so the zoom bounds and quick-scale setting have nothing to act on.
 */
package com.luck.picture.lib.widget.longimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class SubsamplingScaleImageView extends View {

    public static final int SCALE_TYPE_CENTER_INSIDE = 1;
    public static final int SCALE_TYPE_CENTER_CROP = 2;

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Matrix matrix = new Matrix();
    private ImageSource source;
    private int minimumScaleType = SCALE_TYPE_CENTER_INSIDE;

    public SubsamplingScaleImageView(Context context) {
        super(context);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(ImageSource source) {
        this.source = source;
        invalidate();
    }

    public void setMinimumScaleType(int scaleType) {
        minimumScaleType = scaleType;
        invalidate();
    }

    public void setMinScale(float minScale) {
    }

    public void setMaxScale(float maxScale) {
    }

    public void setQuickScaleEnabled(boolean quickScaleEnabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (source == null || source.bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        int width = source.bitmap.getWidth();
        int height = source.bitmap.getHeight();
        float fitX = getWidth() / (float) width;
        float fitY = getHeight() / (float) height;
        float scale = minimumScaleType == SCALE_TYPE_CENTER_CROP ? Math.max(fitX, fitY) : Math.min(fitX, fitY);
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - width * scale) / 2f, (getHeight() - height * scale) / 2f);
        canvas.drawBitmap(source.bitmap, matrix, paint);
    }
}
