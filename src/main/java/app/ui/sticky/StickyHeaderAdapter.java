/*
 * Supplies a header id for each position, and creates and binds the header view holders that
 * ItemSpacingDecoration uses.
 */
package app.ui.sticky;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    T createHeaderViewHolder(ViewGroup parent);

    void bindHeaderViewHolder(T viewholder, int position);
}
