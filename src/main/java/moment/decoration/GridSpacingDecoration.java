/*
 * Item decoration that spaces the cells of a RecyclerView laid out by GridLayoutManager, splitting
 * a fixed spacing between neighbouring columns so each column gap totals spacing. The reversed
 * flag switches between inner gaps only and gaps that also pad the outer edges and bottom.
 */
package moment.decoration;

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

/**
 * <p>Description: GridLayoutManager 列表的间距</p>
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public Paint paint;
    public Context context;
    public boolean reversed;
    public int spacing = AppContext.getDimen(R.dimen.dp_6);
    public int dividerColor = R.color.c9;

    public GridSpacingDecoration(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        // dividerColor is read once here, so changing the field later does not recolor paint.
        paint.setColor(context.getResources().getColor(dividerColor));

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int itemCount = parent.getChildCount();
        int i = parent.getChildAdapterPosition(view);
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            int spanCount = ((GridLayoutManager)parent.getLayoutManager()).getSpanCount();
            int childPosition = parent.getChildLayoutPosition(view);
            // Column is layout position modulo span count, which treats every item as one span
            // wide.
            int column = childPosition % spanCount;
            if (reversed) {
                // 设置左右的间距
                outRect.left = spacing - column * spacing / spanCount;
                // With 18 px spacing and 3 spans, columns get left/right of 18/6, 12/12 and 6/18,
                // so outer edges are 18 and each inner gap is 6+12=18.
                outRect.right = (column + 1) * spacing / spanCount;
                if (childPosition < spanCount) {
                    outRect.top = spacing;
                }
                outRect.bottom = spacing;
            } else {
                // The same example unreversed gives 0/12, 6/6 and 12/0: outer edges zero, inner
                // gaps 12+6=18, and only rows after the first get a top offset.
                outRect.left = column * spacing / spanCount;
                outRect.right = spacing - (column + 1) * spacing / spanCount;
                if (childPosition >= spanCount)
                    outRect.top = spacing;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
