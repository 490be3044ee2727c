/*
 * Spaces the cells of a RecyclerView grid by setting each item's offsets from its column, so the
 * two sides meeting between neighbouring cells add up to spaceHigh. Only getItemOffsets shapes the
 * layout: the Paint is set up in the constructor, but onDraw only defers to the base class and
 * draws nothing. Layout managers other than GridLayoutManager get no offsets from this class.
 */
package com.norberex.common.comments.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.core.ApplicationContext;
import com.norberex.common.R;

public class ThreeGridItemDecoration extends RecyclerView.ItemDecoration {
    private Paint mPaint;
    private int spaceHigh = ApplicationContext.getDimen(R.dimen.dp_6);
    private int spaceColor = R.color.c9;
    private Context mContext;
    /**
     * 是否应用GridLayoutManager包含边距
     */
    private boolean mIncludeEdge;


    public ThreeGridItemDecoration(Context mContext) {
        this.mContext = mContext;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(mContext.getResources().getColor(spaceColor));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                               @NonNull View view,
                               @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int childCount = parent.getChildCount();
        int pos = parent.getChildAdapterPosition(view);

        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            //====3列====
            //设置item四周边距
            int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            int childPosition = parent.getChildLayoutPosition(view);
            // 列索引（从0开始）
            int column = childPosition % spanCount;
            // Edge mode also gives the outer edges a full gap: with spaceHigh 6 and 3 spans, the
            // columns get left/right of 6/2, 4/4 and 2/6, so every gap is 6. Each row gets a
            // bottom gap, and only the first row also gets a top gap.
            if (mIncludeEdge) {
                outRect.left = spaceHigh - column * spaceHigh / spanCount;
                outRect.right = (column + 1) * spaceHigh / spanCount;
                if (childPosition < spanCount) {
                    outRect.top = spaceHigh;
                }
                outRect.bottom = spaceHigh;
            } else {
                // Inner mode keeps the outer edges flush: with spaceHigh 6 and 3 spans, the
                // columns get left/right of 0/4, 2/2 and 4/0, so each inner gap is 4+2 or 2+4 = 6.
                // Only rows after the first get a top gap.
                outRect.left = column * spaceHigh / spanCount;
                outRect.right = spaceHigh - (column + 1) * spaceHigh / spanCount;
                if (childPosition >= spanCount) {
                    outRect.top = spaceHigh;
                }
            }

        }


    }

    public void setSpaceHigh(int spaceHigh) {
        this.spaceHigh = spaceHigh;
    }

    public void setSpaceColor(int spaceColor) {
        this.spaceColor = spaceColor;
    }

}
