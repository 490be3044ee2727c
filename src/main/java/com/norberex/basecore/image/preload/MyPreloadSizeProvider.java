/*
 * Glide preload size provider that logs each call and returns a fixed 500 by 500 target for every
 * item, whatever its position.
 */
package com.norberex.basecore.image.preload;

import com.bumptech.glide.ListPreloader;
import com.norberex.basecore.log.LogHelper;

public class MyPreloadSizeProvider<T> implements ListPreloader.PreloadSizeProvider<T> {

    @Override
    public int[] getPreloadSize(T item, int adapterPosition, int itemPosition) {
        LogHelper.d("onScrolled", "getPreloadSize(): item=" + item);
        LogHelper.d("onScrolled", "getPreloadSize(): adapterPosition=" + adapterPosition);
        LogHelper.d("onScrolled", "getPreloadSize(): itemPosition=" + itemPosition);
        return new int[]{500,500};
    }
}
