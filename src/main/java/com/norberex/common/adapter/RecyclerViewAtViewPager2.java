/*
 * Sets its parent's disallow-intercept flag on every touch event and then hands the event to
 * RecyclerView as usual. The flag is set at down, recomputed on each move, and cleared at up or
 * cancel. On a move it stays set only while the finger travels mostly along the list's scroll axis
 * and the list can still scroll that way, so at an edge or on a cross-axis swipe the pager may
 * take over.
 */
package com.norberex.common.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list inside a ViewPager2 page: while the finger moves along the list's own scroll direction
 * and the list can still scroll that way, the pager is kept from taking the gesture.
 */
public class RecyclerViewAtViewPager2 extends RecyclerView {
    /**
     * Finger position at down; every move is measured from here, not from the previous move.
     */
    private float startX;
    private float startY;

    public RecyclerViewAtViewPager2(Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Claimed at down so the pager cannot intercept before the direction of the
                // gesture is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                // The axis comes from the layout manager; with no layout manager the list is
                // treated as vertical.
                boolean horizontal = getLayoutManager() != null && getLayoutManager().canScrollHorizontally();
                // Example on a vertical list: dx 5 and dy -30 give an upward swipe along the axis,
                // which checks canScrollVertically(1); at the list's end that is false, so the
                // flag is cleared and the pager may take the gesture.
                boolean ours = horizontal ? Math.abs(dx) > Math.abs(dy) && canScrollHorizontally(dx < 0 ? 1 : -1)
                        : Math.abs(dy) > Math.abs(dx) && canScrollVertically(dy < 0 ? 1 : -1);
                getParent().requestDisallowInterceptTouchEvent(ours);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Released at the end of the gesture so the next gesture starts without the claim.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
