/*
 * Spaces the cells of a grid. Each cell gets `space` below it through the offset rect, and `space`
 * on its left through its own layout margin. Cells whose layout position is a multiple of
 * `spanCount` are the exception and get no left margin.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public int space;

    public int spanCount;

    public GridSpacingDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();

        layoutParams.leftMargin = space;

        // the first item of each row gets no left margin
        int spanIndex = parent.getChildLayoutPosition(view);
        // The value tested is the layout position, not a span lookup. With `spanCount` 3,
        // positions 0, 3 and 6 leave remainder 0 and reset the margin to 0, while position 4
        // leaves 1 and keeps `space`.
        if (spanIndex % spanCount == 0) {
            layoutParams.leftMargin = 0;
        }
    }
}
