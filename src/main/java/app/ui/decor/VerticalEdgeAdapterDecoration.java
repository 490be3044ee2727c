/*
 * Spaces the items of a vertical list. The first item gets `startSpacing` above it, the last item
 * (by the adapter's current count) gets `endSpacing` below it, and each other item gets `spacing`
 * below it.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 首位位置定制
 */
public class VerticalEdgeAdapterDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    public int startSpacing;
    public int endSpacing;
    public RecyclerView.Adapter adapter;

    public VerticalEdgeAdapterDecoration(int spacing, RecyclerView.Adapter adapter, int startSpacing, int endSpacing) {
        this.spacing = spacing;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildPosition(view) == 0) {
            outRect.top = startSpacing;
        }

        int itemCount = adapter.getItemCount();

        // With 4 items, positions 0 to 2 get `spacing` below and position 3 gets `endSpacing`, so
        // adjacent items are separated by one `spacing`, not two.
        if (parent.getChildPosition(view) == itemCount - 1) {
            outRect.bottom = endSpacing;
        } else {
            outRect.bottom = spacing;
        }
    }
}
