/*
 * Stand-in for uCrop (com.yalantis.ucrop) as bundled with PictureSelector 2.x, which no registry serves: an image view that loads a picture from a URI and is moved,
 * scaled and rotated through its image matrix, telling its listener when the picture has loaded (or failed to)
 * and when the scale or angle changes; given a crop frame, the picture is scaled to cover it, as uCrop's CropImageView does.
 */
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import java.io.IOException;
import java.io.InputStream;

public class TransformImageView extends AppCompatImageView {

    public interface TransformImageListener {

        void onLoadComplete();

        void onLoadFailure(@NonNull Exception e);

        void onRotate(float currentAngle);

        void onScale(float currentScale);
    }

    protected final Matrix currentImageMatrix = new Matrix();
    private final RectF cropRect = new RectF();
    protected TransformImageListener transformImageListener;
    private float scale = 1f;
    private float angle;

    public TransformImageView(Context context) {
        this(context, null);
    }

    public TransformImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TransformImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.MATRIX);
    }

    public void setTransformImageListener(TransformImageListener listener) {
        transformImageListener = listener;
    }

    /** Loads the picture (scaled down to at most 2048 px a side) and centres it to fit the view. */
    public void setImageUri(@NonNull Uri imageUri, @Nullable Uri outputUri) {
        Bitmap bitmap;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 2048) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            try (InputStream in = getContext().getContentResolver().openInputStream(imageUri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                throw new IOException("cannot decode " + imageUri);
            }
        } catch (IOException | RuntimeException e) {
            if (transformImageListener != null) {
                transformImageListener.onLoadFailure(e);
            }
            return;
        }
        setImageBitmap(bitmap);
        fit(bitmap.getWidth(), bitmap.getHeight());
        if (transformImageListener != null) {
            transformImageListener.onLoadComplete();
        }
    }

    /** A picture loaded before the view was laid out is fitted once it has its size. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (getDrawable() != null) {
            fit(getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        }
    }

    /** The crop frame within the view: the picture is scaled to cover it and centred on it. */
    public void setCropRect(RectF rect) {
        cropRect.set(rect);
        if (getDrawable() != null) {
            fit(getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
        }
    }

    private void fit(int width, int height) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        RectF target = cropRect.isEmpty() ? new RectF(0, 0, getWidth(), getHeight()) : cropRect;
        scale = cropRect.isEmpty() ? Math.min(target.width() / width, target.height() / height)
                : Math.max(target.width() / width, target.height() / height);
        angle = 0;
        currentImageMatrix.setScale(scale, scale);
        currentImageMatrix.postTranslate(target.centerX() - width * scale / 2f, target.centerY() - height * scale / 2f);
        setImageMatrix(currentImageMatrix);
    }

    public void postScale(float deltaScale, float px, float py) {
        if (deltaScale == 0) {
            return;
        }
        currentImageMatrix.postScale(deltaScale, deltaScale, px, py);
        setImageMatrix(currentImageMatrix);
        scale *= deltaScale;
        if (transformImageListener != null) {
            transformImageListener.onScale(scale);
        }
    }

    public void postRotate(float deltaAngle, float px, float py) {
        if (deltaAngle == 0) {
            return;
        }
        currentImageMatrix.postRotate(deltaAngle, px, py);
        setImageMatrix(currentImageMatrix);
        angle = (angle + deltaAngle) % 360;
        if (transformImageListener != null) {
            transformImageListener.onRotate(angle);
        }
    }

    public void postTranslate(float deltaX, float deltaY) {
        if (deltaX == 0 && deltaY == 0) {
            return;
        }
        currentImageMatrix.postTranslate(deltaX, deltaY);
        setImageMatrix(currentImageMatrix);
    }
}
