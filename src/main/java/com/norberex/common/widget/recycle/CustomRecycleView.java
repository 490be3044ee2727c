/*
 * Recycler view that decides on each move whether its parents may take the gesture. It does this
 * by asking whether the list can still scroll in the drag's direction.
 */
package com.norberex.common.widget.recycle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The feed's list: a vertical drag is kept from its parents while the list can scroll that way.
 */
public class CustomRecycleView extends RecyclerView {
    private float startY;

    public CustomRecycleView(Context context) {
        super(context);
    }

    public CustomRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecycleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            startY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // dy is measured from the down point, not from the last move. A finger moving up (dy
            // below 0) reveals later items, so direction 1 is tested. At the list's end that
            // returns false and the parents may intercept.
            float dy = ev.getY() - startY;
            getParent().requestDisallowInterceptTouchEvent(canScrollVertically(dy < 0 ? 1 : -1));
        }
        return super.dispatchTouchEvent(ev);
    }
}
