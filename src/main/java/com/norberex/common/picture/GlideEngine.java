/*
 * Gives the picture selector library an ImageEngine that loads each URL into its ImageView with
 * Glide; createGlideEngine always returns the same stateless instance.
 */
package com.norberex.common.picture;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * How the picture selector and its preview load pictures: with Glide.
 */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine INSTANCE = new GlideEngine();

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // Glide.with(context) ties the load to that context's lifecycle.
        Glide.with(context).load(url).into(imageView);
    }
}
