package app.module.common.section;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.sticky.StickyHeaderAdapter;

/**
 * A list grouped into sections by a character (e.g. the first letter of a name): rows with the
 * same character share one header. It is the sticky header adapter that ItemSpacingDecoration
 * draws the headers of, named for sections.
 */
public interface SectionAdapter<T extends RecyclerView.ViewHolder> extends StickyHeaderAdapter<T> {

    long getCharId(int position);

    T onCreateCharViewHolder(ViewGroup parent);

    void onBindCharViewHolder(T holder, int position);

    @Override
    default long getHeaderId(int position) {
        return getCharId(position);
    }

    @Override
    default T createHeaderViewHolder(ViewGroup parent) {
        return onCreateCharViewHolder(parent);
    }

    @Override
    default void bindHeaderViewHolder(T holder, int position) {
        onBindCharViewHolder(holder, position);
    }
}
