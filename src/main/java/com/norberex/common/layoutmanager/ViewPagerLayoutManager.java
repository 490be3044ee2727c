/*
 * Linear layout manager that turns a RecyclerView into a pager showing one item per page, and
 * reports paging events to a ViewPagerListener. Attaching to a window wires a PagerSnapHelper and
 * a child attach listener into the RecyclerView. After that, scroll-state changes, scroll deltas
 * and child attach or detach events drive the listener calls. The last scroll delta is kept in
 * scrollDistance so that detach callbacks can tell which way the list moved. The scrollEnabled
 * flag blocks scrolling in both axes and silences the scroll-state callbacks.
 */
package com.norberex.common.layoutmanager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.PagerSnapHelper;
import com.norberex.common.listener.ViewPagerListener;

/**
 * 功能描述:
 * 1.实现类似ViewPager的效果
 * 2.滚动监听
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {

    /**
     * Optional: every callback checks it for null, so events are dropped while it is unset.
     */
    public ViewPagerListener viewPagerListener;

    public PagerSnapHelper pageSnapHelper;

    /**
     * Holds the delta from whichever scroll method ran last; a positive value means forward (right
     * or down).
     */
    public int scrollDistance; // 当前view滑动的距离
    public RecyclerView recyclerView;

    public boolean scrollEnabled = true;

    public ViewPagerLayoutManager(Context context, int direction) {
        // Reverse layout is fixed to false, and direction is the LinearLayoutManager orientation.
        super(context, direction, false);
        initSnapHelper();
    }

    public void setOnViewPagerListener(ViewPagerListener listener) {
        viewPagerListener = listener;
    }

    public final void initSnapHelper() {
        pageSnapHelper = new PagerSnapHelper();
    }

    @Override
    public boolean canScrollHorizontally() {
        // Returning false stops RecyclerView from scrolling this axis at all while scrolling is
        // disabled.
        if (!isScrollEnabled()) {
            return false;
        }
        return super.canScrollHorizontally();
    }

    @Override
    public boolean canScrollVertically() {
        if (!isScrollEnabled()) {
            return false;
        }
        return super.canScrollVertically();
    }

    /**
     * 是否允许滑动
     */
    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    /**
     * 设置是否允许滑动
     */
    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
        // Detaching the helper from any view it held before lets it attach again each time the
        // manager is attached to a window.
        pageSnapHelper.attachToRecyclerView(null);
        recyclerView.setOnFlingListener(null);       //清除已有的fling监听，以便挂载SnapHelper
        pageSnapHelper.attachToRecyclerView(recyclerView);
        // Removing before adding keeps a single registration of the listener across repeated
        // attaches.
        recyclerView.removeOnChildAttachStateChangeListener(childAttachListener);
        recyclerView.addOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);

    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                if (isScrollEnabled()) {
                    View view = pageSnapHelper.findSnapView(this);
                    int position = 0;
                    if (view != null) {
                        position = getPosition(view);
                    }
                    // A selection is reported only when exactly one child is laid out, meaning the
                    // pager has settled on a page. The position falls back to 0 when no snap view
                    // is found.
                    if (viewPagerListener != null && getChildCount() == 1) {
                        // The flag is true for the last item; for example, position 4 of 5 items
                        // gives true.
                        viewPagerListener.onPageSelected(position, position == getItemCount() - 1);
                    }
                }
                break;
            case RecyclerView.SCROLL_STATE_DRAGGING:
            case RecyclerView.SCROLL_STATE_SETTLING:
                if (isScrollEnabled()) {
                    // While dragging or settling, this reports the page the snap helper currently
                    // treats as the one to snap to.
                    View view = pageSnapHelper.findSnapView(this);
                    if (view != null) {
                        int position = getPosition(view);
                        if (viewPagerListener != null) {
                            viewPagerListener.onPageScrolling(position);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDistance = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDistance = dy;
        // Only vertical scrolls reach onPageScrolled; horizontal scrolls just update
        // scrollDistance.
        if (viewPagerListener != null && getChildCount() == 1) {
            viewPagerListener.onPageScrolled(dy);
        }
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Start-play is reported only when the newly attached view is the sole child.
            if (viewPagerListener != null && getChildCount() == 1) {
                viewPagerListener.onPageStartPlay(getPosition(view));
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            // A forward last scroll (delta greater than 0) reports true, while zero or a backward
            // scroll reports false.
            if (scrollDistance > 0) {
                if (viewPagerListener != null) {
                    viewPagerListener.onPageReleased(true, getPosition(view));
                }
            } else {
                if (viewPagerListener != null) {
                    viewPagerListener.onPageReleased(false, getPosition(view));
                }
            }
        }
    };
}
