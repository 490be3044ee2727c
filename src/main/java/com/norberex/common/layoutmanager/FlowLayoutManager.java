/*
 * RecyclerView layout manager that places items in rows from left to right. It starts a new row
 * when the next item would pass the right padding, and stops once maxLines rows are used.
 */
package com.norberex.common.layoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right, wrapping to a new line where one does not fit; with a line limit,
 * items past the last line are left out.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Unlimited by default; changing it lays the list out again.
     */
    private int maxLines = Integer.MAX_VALUE;

    public void setMaxLines(int maxLines) {
        this.maxLines = maxLines;
        requestLayout();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // Auto measure lets a wrap_content RecyclerView take its height from the rows laid out.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each pass scraps all views and lays every item out again from the top. Nothing here
        // scrolls or recycles off-screen items.
        detachAndScrapAttachedViews(recycler);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int line = 1;
        for (int i = 0; i < getItemCount(); i++) {
            View view = recycler.getViewForPosition(i);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int w = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            // Wraps only when the row already holds an item, so an item wider than the space still
            // sits alone on its own row. With 300 px of space and items 120 px wide, the third
            // item starts at 240 and would end at 360, so it wraps.
            if (x + w > getPaddingLeft() + width && x > getPaddingLeft()) {
                line++;
                if (line > maxLines) {
                    // The view fetched for the first item past the limit is given back, and it and
                    // all later items are left out.
                    recycler.recycleView(view);
                    break;
                }
                x = getPaddingLeft();
                // The next row starts below the tallest item of the row before it.
                y += lineHeight;
                lineHeight = 0;
            }
            addView(view);
            layoutDecoratedWithMargins(view, x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
