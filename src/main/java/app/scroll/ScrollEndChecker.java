/*
 * Tells whether a view has been scrolled to its end. A RecyclerView is at its end when its last
 * adapter item is completely visible. A HorizontalScrollView is at its end when the content left
 * to the right of the scroll offset fits in its width. Any other view counts as at its end.
 */
package app.scroll;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.widget.ScrollChecker;

public class ScrollEndChecker implements ScrollChecker {

    @Override
    public boolean isAtEnd(View view) {
        if (view instanceof RecyclerView) {
            return isRecyclerAtEnd((RecyclerView) view);
        } else if (view instanceof HorizontalScrollView) {
            // Example: content 1000 wide, scrollX 400, leaves 600; with a view 600 wide, 600 <=
            // 600, so it is at the end.
            int scrollRange = ((HorizontalScrollView) view).getChildAt(0).getMeasuredWidth() - view.getScrollX();
            return scrollRange <= view.getMeasuredWidth();
        }
        return true;
    }

    /**
     * RecyclerView滑动到底部
     * @param recycler 要判断的RecyclerView
     * @return RecyclerView 是否滑动到底部
     * 这个方法支持三种 LayoutManager
     */
    public final boolean isRecyclerAtEnd(RecyclerView recycler) {
        boolean isEnd = false;
        RecyclerView.Adapter adapter = recycler.getAdapter();
        // With no adapter or no items it reports not at end.
        if (null == adapter || adapter.getItemCount() == 0) {
            return false;
        }
        RecyclerView.LayoutManager layoutManager = recycler.getLayoutManager();
        // GridLayoutManager extends LinearLayoutManager, so one cast covers both.
        if (layoutManager instanceof GridLayoutManager || layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
            // Only a fully visible item counts, so a partly shown last row is not the end; when no
            // item is fully visible this is -1 and never matches.
            int lastVisiblePosition = linearManager.findLastCompletelyVisibleItemPosition();
            if (lastVisiblePosition == adapter.getItemCount() - 1) {
                isEnd = true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggered = (StaggeredGridLayoutManager) layoutManager;
            int spanCount = staggered.getSpanCount();
            int[] lastPositions = new int[spanCount];
            staggered.findLastCompletelyVisibleItemPositions(lastPositions);
            // The last item can sit in any span, so the highest position across spans is used,
            // e.g. spans [7, 9] with 10 items gives 9, which is the end.
            int lastVisiblePosition = lastPositions[0];
            for (int value : lastPositions) {
                if (value > lastVisiblePosition) {
                    lastVisiblePosition = value;
                }
            }
            if (lastVisiblePosition == adapter.getItemCount() - 1) {
                isEnd = true;
            }
        } else {
            // Any other layout manager is rejected with an exception instead of getting a guessed
            // answer.
            throw new IllegalArgumentException("still not support other LayoutManager");
        }
        return isEnd;
    }
}
