/*
 * Attaches image preloading to a RecyclerView whose adapter positions map one-to-one onto a list
 * of URL strings. preload builds the fixed-size provider, a model provider over the URL list and a
 * scroll listener with a preload window of 1000 items, then registers that listener on the view.
 * As the list scrolls, Glide's ListPreloader asks the model provider for the URL at each upcoming
 * position and gets its request from ImageLoaderHelper.
 */
package app.image.preload;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.image.ImageLoaderHelper;

import com.norberex.base.log.Logger;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class RecyclerPreloader {
    public static final void preload(@NonNull RecyclerView recyclerView, @NonNull List<String> imageUrlList) {
        ListPreloader.PreloadSizeProvider<String> preloadSizeProvider = new ConstantPreloadSize<>();
        final PreloadItemProvider preloadItemProvider = new PreloadItemProvider(recyclerView.getContext(), imageUrlList);
        // Because StaggeredScrollListener sits in between, the RecyclerView must use a
        // StaggeredGridLayoutManager or the first scroll callback fails on its cast.
        RecyclerPreloadScrollListener<String> preloadScrollListener = new RecyclerPreloadScrollListener<>(recyclerView.getContext(), preloadItemProvider, preloadSizeProvider, 1000);
        recyclerView.addOnScrollListener(preloadScrollListener);
    }

    // 预加载数据的来源，即包含图片链接的集合(数据源)
    public static final class PreloadItemProvider implements ListPreloader.PreloadModelProvider<String> {
        public List<String> items;
        public Context context;

        public PreloadItemProvider(Context context, List<String> items) {
            this.context = context;
            // The list is held by reference, not copied, so later changes to it are seen here; its
            // indices must match adapter positions.
            this.items = items;
        }

        @NonNull
        @Override
        public List<String> getPreloadItems(int position) {
            Logger.d("onScrolled", "getPreloadItems(position)=" + position);
            // A position outside the list makes get throw.
            String url = items.get(position);
            //如果这个图片的url地址是空
            if (TextUtils.isEmpty(url)) {
                List<String> list = Collections.emptyList();
                Logger.d("onScrolled", "getPreloadItems list=" + Arrays.toString(list.toArray()));
                return list;
            }
            List<String> list = Collections.singletonList(url);
            Logger.d("onScrolled", "getPreloadItems list=" + Arrays.toString(list.toArray()));
            return list;
        }

        @Nullable
        @Override
        public RequestBuilder<?> getPreloadRequestBuilder(@NonNull String item) {
            Logger.d("onScrolled", "getPreloadRequestBuilder(item)=" + item);
            return ImageLoaderHelper.loadRequestBuilder(item, context, 4.0F);
        }
    }


}
