/*
 * Spaces a horizontal list like the adapter-based decoration does, but the last position comes
 * from the `itemCount` passed at construction. That field must be updated by hand whenever the
 * list length changes.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 首位位置定制
 */
public class HorizontalEdgeCountDecoration extends RecyclerView.ItemDecoration {

    public int itemCount;
    public int spacing;
    public int startSpacing;
    public int endSpacing;

    public HorizontalEdgeCountDecoration(int spacing, int itemCount, int startSpacing, int endSpacing) {
        this.spacing = spacing;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.itemCount = itemCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildPosition(view) == 0) {
            outRect.left = startSpacing;
        }

        // With `itemCount` 5, position 4 gets `endSpacing`, positions 0 to 3 get `spacing`, and
        // position 0 also gets `startSpacing` on its left.
        if (parent.getChildPosition(view) == itemCount - 1) {
            outRect.right = endSpacing;
        } else {
            outRect.right = spacing;
        }
    }
}
