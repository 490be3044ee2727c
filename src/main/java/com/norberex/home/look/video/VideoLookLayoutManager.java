/*
 * Lays out video pages with a LinearLayoutManager, snaps them one page at a time with a
 * PagerSnapHelper, and reports paging to an OnViewPagerListener. onAttachedToWindow hooks the snap
 * helper and a child attach listener to the RecyclerView. Scroll state changes report the snapped
 * page as scrolling or selected, and every scroll stores its last delta in scrollDistance, whose
 * sign tells a detached page which way it left. The first child to attach reports that the first
 * page is ready.
 */
package com.norberex.home.look.video;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.common.widget.OnViewPagerListener;

/**
 * 视频查看页的整页列表：一次停一页，把首页就绪、翻出、选中与滑动告诉 OnViewPagerListener
 */
public class VideoLookLayoutManager extends LinearLayoutManager {

    public OnViewPagerListener viewPagerListener;
    public PagerSnapHelper pageSnapHelper = new PagerSnapHelper();
    public int scrollDistance;

    public VideoLookLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        viewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Any fling listener already set is cleared first, because attaching a snap helper throws
        // when one exists.
        view.setOnFlingListener(null);
        pageSnapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(childAttachListener);
    }

    @Override
    public void onScrollStateChanged(int state) {
        View view = pageSnapHelper.findSnapView(this);
        if (view == null || viewPagerListener == null) {
            return;
        }
        int position = getPosition(view);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            // Idle means the snap has settled; the flag tells whether the selected page is the
            // last item.
            viewPagerListener.onPageSelected(position, position == getItemCount() - 1);
        } else {
            viewPagerListener.onScrolling(position);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDistance = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Both directions record their delta, but only vertical scrolls are passed on to the
        // listener.
        scrollDistance = dy;
        if (viewPagerListener != null) {
            viewPagerListener.scrollVertically(dy);
        }
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    public RecyclerView.OnChildAttachStateChangeListener childAttachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public void onChildViewAttachedToWindow(View view) {
            // Reports the first page once, when the attached child is the only one.
            if (viewPagerListener != null && getChildCount() == 1) {
                viewPagerListener.onInitComplete(getPosition(view));
            }
        }

        @Override
        public void onChildViewDetachedFromWindow(View view) {
            if (viewPagerListener != null) {
                // A positive last delta means the list was moving toward later items when this
                // page left.
                viewPagerListener.onPageRelease(scrollDistance > 0, getPosition(view));
            }
        }
    };
}
