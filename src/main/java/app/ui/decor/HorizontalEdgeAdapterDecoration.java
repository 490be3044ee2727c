/*
 * Spaces the items of a horizontal list. The first item gets `startSpacing` on its left, the last
 * item gets `endSpacing` on its right, and each other item gets `spacing` on its right, so
 * neighbours sit one `spacing` apart.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 首位位置定制
 */
public class HorizontalEdgeAdapterDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    public int startSpacing;
    public int endSpacing;
    public RecyclerView.Adapter adapter;

    public HorizontalEdgeAdapterDecoration(int spacing, RecyclerView.Adapter adapter, int startSpacing, int endSpacing) {
        this.spacing = spacing;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildPosition(view) == 0) {
            outRect.left = startSpacing;
        }

        // The count is read from the adapter on every call, so inserts and removals move which
        // position is treated as last.
        int itemCount = adapter.getItemCount();

        // With a single item, position 0 passes both checks and gets `startSpacing` left and
        // `endSpacing` right.
        if (parent.getChildPosition(view) == itemCount - 1) {
            outRect.right = endSpacing;
        } else {
            outRect.right = spacing;
        }
    }
}
