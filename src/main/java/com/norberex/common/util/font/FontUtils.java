/*
 * Process-wide singleton that caches Typefaces by asset path, so each path is read from the assets
 * at most once.
 */
package com.norberex.common.util.font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Typefaces from the app's assets, each loaded once.
 */
public class FontUtils {
    private static final FontUtils INSTANCE = new FontUtils();
    private final Map<String, Typeface> cache = new HashMap<>();

    public static FontUtils getInstance() {
        return INSTANCE;
    }

    /**
     * synchronized so concurrent callers neither load a path twice nor change the HashMap at the
     * same time.
     */
    public synchronized Typeface createTypefaceFromAsset(Context context, String path) {
        Typeface typeface = cache.get(path);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), path);
            } catch (RuntimeException e) {
                // A path that fails to load is cached as Typeface.DEFAULT, so later calls for it
                // do not try again.
                typeface = Typeface.DEFAULT;
            }
            cache.put(path, typeface);
        }
        return typeface;
    }
}
