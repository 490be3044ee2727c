package com.norberex.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list that stops on one item at a time, like a pager, and tells listeners when the current
 * item changes.
 */
public class RecyclerViewPager extends RecyclerView {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final List<OnPageChangedListener> listeners = new ArrayList<>();
    private int currentPosition = NO_POSITION;

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        snapHelper.attachToRecyclerView(this);
    }

    public void addOnPageChangedListener(OnPageChangedListener listener) {
        listeners.add(listener);
    }

    /**
     * The item the list last settled on, or was last sent to.
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Like a pager's current item: the new item is told to the listeners at once, and the list
     * scrolls to it.
     */
    @Override
    public void smoothScrollToPosition(int position) {
        changePage(position);
        super.smoothScrollToPosition(position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE && getLayoutManager() != null) {
            android.view.View snap = snapHelper.findSnapView(getLayoutManager());
            changePage(snap == null ? NO_POSITION : getChildAdapterPosition(snap));
        }
    }

    private void changePage(int position) {
        if (position != NO_POSITION && position != currentPosition) {
            int old = currentPosition;
            currentPosition = position;
            for (OnPageChangedListener listener : listeners) {
                listener.OnPageChanged(old, position);
            }
        }
    }

    public interface OnPageChangedListener {
        void OnPageChanged(int oldPosition, int newPosition);
    }
}
