/*
 * Spaces the columns of a GridLayoutManager so that every column gives up the same width while
 * neighbouring gaps add up to spacing. The column is the layout position modulo the span count.
 * With other layout managers no offset is set. reversed defaults to false; when set, the outer
 * edges and the first row's top also get spacing, and every item gets a bottom gap.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.common.R;

import app.context.AppContext;

public class GridSpaceDecoration extends RecyclerView.ItemDecoration{
    public int spacing;
    public int color;

    public Paint paint;
    public boolean reversed;

    public GridSpaceDecoration(Context context) {
        // The default dp_6 can be replaced with setSpacing, which takes effect on the next layout
        // pass.
        spacing = AppContext.getDimen(R.dimen.dp_6);
        color = R.color.c9;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(AppContext.getColor(color));
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int childCount = parent.getChildCount();
        int pos = parent.getChildAdapterPosition(view);
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int pageNum = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            // The layout position, not the adapter position, decides the column and whether the
            // item is in the first row.
            int pos1 = parent.getChildLayoutPosition(view);
            int group = pos1 % pageNum;
            if (reversed) {
                // Reversed, spacing 12, span 3: column 0 gets 12/4, column 1 gets 8/8, column 2
                // gets 4/12; inner gaps are 4+8=12 and each column loses 16.
                outRect.left = spacing - group * spacing / pageNum;
                outRect.right = (group + 1) * spacing / pageNum;
                if (pos1 < pageNum) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // Spacing 12, span 3: column 0 gets left 0 right 8, column 1 gets 4/4, column 2
                // gets 8/0; gaps are 8+4=12 and each column loses 8.
                outRect.left = group * spacing / pageNum;
                outRect.right = spacing - (group + 1) * spacing / pageNum;
                // Only rows after the first get a top gap, so rows are separated and the grid's
                // top edge has none.
                if (pos1 >= pageNum) {
                    outRect.top = spacing;
                }
            }
        }
    }
}
