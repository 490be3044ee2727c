/*
 * Acts as the size provider for Glide's ListPreloader: it logs each query and returns a fixed 500
 * by 500 target for every item, whatever the item or position.
 */
package app.image.preload;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberex.base.log.Logger;

import com.bumptech.glide.ListPreloader;

public class ConstantPreloadSize<T> implements ListPreloader.PreloadSizeProvider<T> {
    @Nullable
    @Override
    public int[] getPreloadSize(@NonNull T item, int adapterPosition, int itemPosition) {
        Logger.d("onScrolled", "getPreloadSize(): item=" + item);
        Logger.d("onScrolled", "getPreloadSize(): adapterPosition=" + adapterPosition);
        Logger.d("onScrolled", "getPreloadSize(): itemPosition=" + itemPosition);

        // Returned as {width, height}.
        int imgWight = 500;
        int imgHeight = 500;
        return new int[]{imgWight, imgHeight};
    }
}
