package com.norberex.basecore.image.preload;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestManager;

/**
 * 仅支持StaggeredGridLayoutManager
 *
 * <p>An implementation of {@link RecyclerView.OnScrollListener} that adds Glide preloading to an
 * existing {@link RecyclerView} through
 * {@link RecyclerView#addOnScrollListener(RecyclerView.OnScrollListener)}.
 *
 * @param <T> a preloadable type compatible with the provided {@link
 *            ListPreloader.PreloadModelProvider}.
 */
public final class MyRecyclerViewPreloader<T> extends RecyclerView.OnScrollListener {

  /**
   * Scroll events go through this adapter into Glide's ListPreloader, which expects AbsListView
   * callbacks.
   */
  private final MyRecyclerToListViewScrollListener recyclerScrollListener;

  public MyRecyclerViewPreloader(
          Fragment fragment,
          ListPreloader.PreloadModelProvider<T> preloadModelProvider,
          ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider,
          int maxPreload) {
    // Ties preloading requests to the fragment's lifecycle.
    this(
            Glide.with(fragment),
            preloadModelProvider,
            preloadDimensionProvider,
            maxPreload);
  }

  /**
   * Constructor for a MyRecyclerViewPreloader.
   *
   * @param context                 Context passed to {@link Glide#with(Context)}.
   * @param preloadModelProvider    See {@link ListPreloader.PreloadModelProvider}.
   * @param preloadDimensionProvider    See {@link ListPreloader.PreloadSizeProvider}.
   * @param maxPreload              The maximum number of items to preload, passed to {@link ListPreloader}.
   */
  public MyRecyclerViewPreloader(
          Context context,
          ListPreloader.PreloadModelProvider<T> preloadModelProvider,
          ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider,
          int maxPreload) {
    this(
            Glide.with(context),
            preloadModelProvider,
            preloadDimensionProvider,
            maxPreload);
  }

  /**
   * The other constructors delegate here; all state is built from the given RequestManager.
   */
  public MyRecyclerViewPreloader(
          RequestManager requestManager,
          ListPreloader.PreloadModelProvider<T> preloadModelProvider,
          ListPreloader.PreloadSizeProvider<T> preloadDimensionProvider,
          int maxPreload) {
    ListPreloader<T> glidePreloader =
            new ListPreloader<>(
                    requestManager, preloadModelProvider, preloadDimensionProvider, maxPreload);
    recyclerScrollListener = new MyRecyclerToListViewScrollListener(glidePreloader);
  }

  /**
   * Only onScrolled is forwarded; scroll state changes are not passed on to the preloader.
   */
  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    recyclerScrollListener.onScrolled(recyclerView, dx, dy);
  }
}
