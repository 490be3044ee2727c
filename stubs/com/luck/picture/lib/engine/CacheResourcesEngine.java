/*
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), in the form this app's copy of it has, which no registry serves: gives a local cached copy of a picture.
 */
package com.luck.picture.lib.engine;

import android.content.Context;

public interface CacheResourcesEngine {

    String onCachePath(Context context, String url);
}
