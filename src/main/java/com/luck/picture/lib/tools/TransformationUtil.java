/*
 * Glide target that limits the ImageView's maximum width and height to the default display's size
 * before it shows the decoded bitmap.
 */
package com.luck.picture.lib.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationUtil extends ImageViewTarget<Bitmap> {

    public TransformationUtil(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(Bitmap resource) {
        // The size caps are applied only for a non-null bitmap, but the null case still reaches
        // setImageBitmap, which clears the view.
        if (resource != null) {
            WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
            int screenWidth = wm.getDefaultDisplay().getWidth();
            int screenHeight = wm.getDefaultDisplay().getHeight();

            view.setMaxWidth(screenWidth);
            view.setMaxHeight(screenHeight);
        }
        view.setImageBitmap(resource);
    }

}
