/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), in the form this app's copy of it has, which no registry serves: how the gallery and the preview load pictures (the app hands in
 * its own engine).
 */
package com.luck.picture.lib.engine;

import android.content.Context;
import android.widget.ImageView;

public interface ImageEngine {

    /** Loads the picture at the path or URL into the view. */
    void loadImage(Context context, String url, ImageView imageView);
}
