/*
 * Attaches Glide preloading to a RecyclerView that shows a list of image URLs. preload builds a
 * fixed-size provider, a model provider over the URL list and a scroll preloader, then registers
 * that preloader as a scroll listener. On scroll, Glide asks the model provider for the URL at
 * each upcoming position and builds its request through ImageLoaderHelper. The model provider
 * keeps the caller's list rather than a copy, so the list must stay one entry per adapter
 * position.
 */
package com.norberex.basecore.image.preload;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.norberex.basecore.image.ImageLoaderHelper;
import com.norberex.basecore.log.LogHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Desc: 图片预加载器
 */
public final class ImagePreLoader {

    /**
     * Passed to Glide's ListPreloader as the largest number of items to preload ahead of the
     * visible ones.
     */
    private static final int MAX_PRELOAD = 1000;

    @SuppressWarnings("unchecked")
    public static final void preload(RecyclerView recycleView, List<String> urls) {
        MyPreloadSizeProvider sizeProvider = new MyPreloadSizeProvider();
        MyPreloadModelProvider modelProvider = new MyPreloadModelProvider(recycleView.getContext(), urls);
        MyRecyclerViewPreloader myRecyclerViewPreloader = new MyRecyclerViewPreloader(recycleView.getContext(), modelProvider, sizeProvider, MAX_PRELOAD);

        recycleView.addOnScrollListener(myRecyclerViewPreloader);
    }

    static final class MyPreloadModelProvider implements ListPreloader.PreloadModelProvider<String> {

        private List<String> urls;
        private Context context;

        public MyPreloadModelProvider(Context context, List<String> urls) {
            this.context = context;
            this.urls = urls;
        }

        @Override
        public List<String> getPreloadItems(int position) {
            LogHelper.d("onScrolled", "getPreloadItems(position)=" + position);
            // A position past the end of the list throws; an empty or null URL yields no items, so
            // Glide skips that position.
            String url = urls.get(position);
            if (TextUtils.isEmpty(url)) {
                LogHelper.d("onScrolled", "getPreloadItems list=" + Arrays.toString(Collections.emptyList().toArray()));
                return Collections.emptyList();
            }
            List<String> list = Collections.singletonList(url);
            LogHelper.d("onScrolled", "getPreloadItems list=" + Arrays.toString(list.toArray()));
            return list;
        }

        @Override
        public RequestBuilder<?> getPreloadRequestBuilder(String item) {
            LogHelper.d("onScrolled", "getPreloadRequestBuilder(item)=" + item);
            // The preloaded request should match the one used for display so Glide can reuse the
            // cached result.
            return ImageLoaderHelper.loadRequestBuilder(
                    item, context, 4.0F);
        }
    }
}
