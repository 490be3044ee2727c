package com.norberex.common.stickyheader;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Generic over the header holder type, so onBindHeaderViewHolder receives the same holder type
 * that onCreateHeaderViewHolder returned.
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
    /**
     * The value getHeaderId returns for a position that shows no header.
     */
    long NO_HEADER = -1L;

    /**
     * 获取当前View的Header的条目id
     */
    long getHeaderId(int position);

    /**
     * Create a new {@link RecyclerView.ViewHolder}. Implementations
     * of this method must return a new {@link RecyclerView.ViewHolder} that contains a {@link android.view.View}
     * of the given view type.
     */
    T onCreateHeaderViewHolder(ViewGroup parent);

    /**
     * Bind data based on current position.Implementations of this method should update the contents
     * of the {@link android.view.View} to reflect the items at the given position.
     */
    void onBindHeaderViewHolder(T holder, int position);
}
