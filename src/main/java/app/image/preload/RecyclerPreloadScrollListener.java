/*
 * Adapts Glide's ListPreloader, which is built for AbsListView scroll callbacks, to a
 * RecyclerView. The preloader is wrapped in a StaggeredScrollListener, and only onScrolled is
 * forwarded to it. Scroll-state changes are not passed on, so the preloader sees position updates
 * only.
 */
package app.image.preload;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestManager;

public final class RecyclerPreloadScrollListener<T> extends RecyclerView.OnScrollListener {
    public final StaggeredScrollListener scrollListener;

    public RecyclerPreloadScrollListener(@NonNull Context context,
                                         @NonNull ListPreloader.PreloadModelProvider<T> preloadModelProvider,
                                         @NonNull ListPreloader.PreloadSizeProvider<T> preloadSizeProvider,
                                         int maxPreload) {
        // Takes the request manager from Glide.with(context), so preload requests follow that
        // context's lifecycle.
        this(Glide.with(context),
                preloadModelProvider, preloadSizeProvider, maxPreload);
    }

    public RecyclerPreloadScrollListener(@NonNull RequestManager requestManager,
                                         @NonNull ListPreloader.PreloadModelProvider<T> preloadModelProvider,
                                         @NonNull ListPreloader.PreloadSizeProvider<T> preloadSizeProvider,
                                         int maxPreload) {
        // maxPreload bounds how many items ahead of the visible range the ListPreloader requests.
        ListPreloader preloadManager = new ListPreloader(requestManager,
                preloadModelProvider, preloadSizeProvider, maxPreload);
        scrollListener = new StaggeredScrollListener(preloadManager);
    }


    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        scrollListener.onScrolled(recyclerView, dx, dy);
    }

}
