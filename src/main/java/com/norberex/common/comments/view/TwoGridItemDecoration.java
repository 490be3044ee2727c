/*
 * Puts half-gap offsets on the first four adapter positions so they read as a two-by-two block
 * with a spaceHigh gap between neighbours. Positions 0 and 1 form the top row and 2 and 3 the
 * bottom row. The layout manager is never checked. All other positions, including
 * RecyclerView.NO_POSITION, keep the zero offsets left by the base call.
 */
package com.norberex.common.comments.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.core.ApplicationContext;
import com.norberex.common.R;

public class TwoGridItemDecoration extends RecyclerView.ItemDecoration {
    private Paint mPaint;
    private int spaceHigh = ApplicationContext.getDimen(R.dimen.dp_6);
    private int spaceColor = R.color.c9;
    private Context mContext;


    public TwoGridItemDecoration(Context mContext) {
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

        // Each side that faces a neighbour gets spaceHigh / 2, and the two sides together make the
        // gap. A spaceHigh of 6 gives 3 + 3 = 6; an odd 7 rounds down to 3 + 3 = 6.
        if (pos == 0) {
            //====2列====
            // 第一个item距离右和下各半个间距
            outRect.right = spaceHigh / 2;
            outRect.bottom = spaceHigh / 2;
        } else if (pos == 1) {
            // 第二个item距离下和左各半个间距
            outRect.left = spaceHigh / 2;
            outRect.bottom = spaceHigh / 2;
        } else if (pos == 2) {
            // 第三个item距离上和右各半个间距
            outRect.top = spaceHigh / 2;
            outRect.right = spaceHigh / 2;
        } else if (pos == 3) {
            // 第四个item距离左和上各半个间距
            outRect.left = spaceHigh / 2;
            outRect.top = spaceHigh / 2;
        }


    }

    /**
     * The new value is read the next time getItemOffsets runs.
     */
    public void setSpaceHigh(int spaceHigh) {
        this.spaceHigh = spaceHigh;
    }

    public void setSpaceColor(int spaceColor) {
        this.spaceColor = spaceColor;
    }

}
