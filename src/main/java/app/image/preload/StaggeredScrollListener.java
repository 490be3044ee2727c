/*
 * Translates RecyclerView scroll callbacks into AbsListView.OnScrollListener calls, so a listener
 * written for ListView, such as Glide's ListPreloader, can follow a staggered grid. Each state
 * change maps to the matching ListView constant. Each scroll reports the smallest first-visible
 * position across spans, a visible count and the adapter's item count. The AbsListView argument is
 * null in both calls.
 */
package app.image.preload;

import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.norberex.base.log.Logger;

import java.util.Arrays;

/**
 * StaggeredScrollListener实现了RecyclerView.OnScrollListener, 接收AbsListView.OnScrollListener, 然后在回调里拿到信息再转交给接收到的AbsListView.OnScrollListener。
 */
public final class StaggeredScrollListener extends RecyclerView.OnScrollListener {
    public final AbsListView.OnScrollListener listener;

    public StaggeredScrollListener(@NonNull AbsListView.OnScrollListener listener) {
        this.listener = listener;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // A state outside the three known ones is forwarded as Integer.MIN_VALUE.
        int listViewState = Integer.MIN_VALUE;
        switch (newState) {
            case RecyclerView.SCROLL_STATE_IDLE:
                listViewState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
                listViewState = AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL;
                break;
            case RecyclerView.SCROLL_STATE_SETTLING:
                listViewState = AbsListView.OnScrollListener.SCROLL_STATE_FLING;
                break;
        }
        listener.onScrollStateChanged(null, listViewState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // 计算第一个和最后一个显示的Item Position在什么位置
        StaggeredGridLayoutManager layoutManager =
                (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
        // Passing null makes the layout manager allocate a fresh array with one entry per span.
        int[] firstVisibleItemPositions = layoutManager.findFirstVisibleItemPositions(null);
        int[] lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null);
        Logger.d("onScrolled", "firstVisible=" + Arrays.toString(firstVisibleItemPositions));
        Logger.d("onScrolled", "lastVisible=" + Arrays.toString(lastVisibleItemPositions));

        // 获取当前可见的范围
        // 可见数量用最后一个位置减去第一个位置
        // 由于列表项从0开始计数，所以在获得的可见数量上再加 1
        // 如果第一个和最后一个位置都是0，则不加 1
        int visibleCount = 0;
        int minVisiblePos = 0;
        if (firstVisibleItemPositions != null && firstVisibleItemPositions.length > 0 && lastVisibleItemPositions != null && lastVisibleItemPositions.length > 0) {
            int min = firstVisibleItemPositions[0];
            int max = lastVisibleItemPositions[0];
            Logger.d("onScrolled", "min=" + min + ", max=" + max);

            // The first visible position is the minimum of the per-span firsts, and the last is
            // the maximum of the per-span lasts.
            for (int value : firstVisibleItemPositions) {
                if (value < min) {
                    min = value;
                }
            }
            for (int value : lastVisibleItemPositions) {
                if (value > max) {
                    max = value;
                }
            }
            minVisiblePos = min;
            int calOffset = 0;
            // Example: spans with firsts {4, 5} and lasts {9, 11} give min 4, max 11 and
            // visibleCount 11 - 4 + 1 = 8.
            if (max != 0 || min != 0) {
                calOffset = 1;
            }
            visibleCount = max - min + calOffset;
        }
        Logger.d("onScrolled", "visibleCount=" + visibleCount);

        // 获取列表项的总数量
        int totalItemCount = recyclerView.getAdapter().getItemCount();
        Logger.d("onScrolled", "itemCount=" + totalItemCount);
        // When either array is null or empty, the listener gets first position 0 and visible count
        // 0.
        listener.onScroll(null, minVisiblePos, visibleCount, totalItemCount);
    }
}
