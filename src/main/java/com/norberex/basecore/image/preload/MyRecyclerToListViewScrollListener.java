/*
 * Adapts RecyclerView scroll callbacks to the AbsListView.OnScrollListener interface that Glide's
 * ListPreloader expects. State changes are mapped one to one. Each scroll reduces the per-span
 * positions of a StaggeredGridLayoutManager to a single first visible position and a visible
 * count, then forwards them with the adapter's item count. Both forwarded calls pass null in place
 * of a list view.
 */
package com.norberex.basecore.image.preload;

import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norberex.basecore.log.LogHelper;

import java.util.Arrays;

/**
 * Passes the scroll events of a {@link RecyclerView} with a {@link StaggeredGridLayoutManager}
 * on to an {@link AbsListView.OnScrollListener}.
 */

public final class MyRecyclerToListViewScrollListener extends RecyclerView.OnScrollListener {
  /**
   * Scroll state passed on when the RecyclerView state has no AbsListView equivalent.
   */
  public static final int UNKNOWN_SCROLL_STATE = Integer.MIN_VALUE;
  private final AbsListView.OnScrollListener scrollListener;

  public MyRecyclerToListViewScrollListener(AbsListView.OnScrollListener scrollListener) {
    this.scrollListener = scrollListener;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    final int converted;
    switch (newState) {
      case RecyclerView.SCROLL_STATE_DRAGGING:
        converted = AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
        break;
      case RecyclerView.SCROLL_STATE_IDLE:
        converted = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
        break;
      case RecyclerView.SCROLL_STATE_SETTLING:
        converted = AbsListView.OnScrollListener.SCROLL_STATE_FLING;
        break;
      default:
        converted = UNKNOWN_SCROLL_STATE;
        break;
    }
    // The receiver gets null as its view argument, so it must not rely on it.
    scrollListener.onScrollStateChanged(null, converted);
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    // Any other layout manager throws ClassCastException here, and a missing one fails on the next
    // call.
    StaggeredGridLayoutManager layout = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
    int[] firstVisibleItemPositions = layout.findFirstVisibleItemPositions(null);
    // Despite its name, this array holds the last visible position of each span.
    int[] firstCompletelyVisibleItemPositions = layout
            .findLastVisibleItemPositions(null);
    LogHelper.d("onScrolled", "firstVisible="+ Arrays.toString(firstVisibleItemPositions));
    LogHelper.d("onScrolled", "lastVisible="+ Arrays.toString(firstCompletelyVisibleItemPositions));
    int visibleItemCount = 0, firstVisibleItem = 0;
    // Only count when both position arrays are non-empty
    if (firstVisibleItemPositions != null && firstVisibleItemPositions.length > 0
            && firstCompletelyVisibleItemPositions != null && firstCompletelyVisibleItemPositions.length > 0) {
      int firstLength = firstVisibleItemPositions.length;
      // Both scans start from span 0; the minimum of the first positions and the maximum of the
      // last positions give the range covered by all spans.
      int firstItem = firstVisibleItemPositions[0], lastItem = firstCompletelyVisibleItemPositions[0];
      LogHelper.d("onScrolled", "min="+ firstItem+ ", max="+ lastItem);
      for (int i = 0; i < firstLength; i ++) {
        if (firstVisibleItemPositions[i] < firstItem) {
          firstItem = firstVisibleItemPositions[i];
        }
      }
      int lastLength = firstCompletelyVisibleItemPositions.length;
      for (int i = 0; i < lastLength; i ++) {
        if (firstCompletelyVisibleItemPositions[i] > lastItem) {
          lastItem = firstCompletelyVisibleItemPositions[i];
        }
      }
      // Example: first positions {4, 3} and last positions {9, 10} give firstItem 3, lastItem 10
      // and a count of 10 - 3 + 1 = 8.
      visibleItemCount = lastItem - firstItem;
      firstVisibleItem = firstItem;
      // The +1 makes the range inclusive; it is skipped only when both ends are 0, so a grid
      // showing only item 0 reports a count of 0.
      if(lastItem != 0 || firstItem != 0){
        visibleItemCount += 1;
      }
    }
    LogHelper.d("onScrolled", "visibleCount="+ visibleItemCount);
    // Throws if no adapter is attached.
    int totalCount = recyclerView.getAdapter().getItemCount();
    LogHelper.d("onScrolled", "itemCount="+ totalCount);
    scrollListener.onScroll(null, firstVisibleItem, visibleItemCount,
            totalCount);
  }
}
