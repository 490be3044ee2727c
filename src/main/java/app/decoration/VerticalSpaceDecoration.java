/*
 * Sets top and bottom offsets for items in a vertical list: inner neighbours split spacing in half
 * each, and the first item's top and the last item's bottom get edgeSpacing. Both constructors use
 * the dp_8 spacing and resolve color resource b1 for the paint. The one-argument form leaves
 * edgeSpacing at 0.
 */
package app.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.common.R;

import app.context.AppContext;

public class VerticalSpaceDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    public int color;
    public Paint paint;
    public int edgeSpacing;

    public VerticalSpaceDecoration(Context context) {
        spacing = AppContext.getDimen(R.dimen.dp_8);
        color = R.color.b1;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(AppContext.getColor(color));
    }

    public VerticalSpaceDecoration(Context context, int edgeSpacing) {
        spacing = AppContext.getDimen(R.dimen.dp_8);
        color = R.color.b1;
        this.edgeSpacing = edgeSpacing;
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

        // Counts every adapter item, so the bottom edge gap goes on the final item, not the last
        // one visible.
        int bottom = parent.getAdapter().getItemCount();
        int pos = parent.getChildAdapterPosition(view);
        // first
        if (pos == 0) {
            // A list with only one item takes this branch, so its bottom gets spacing / 2 rather
            // than edgeSpacing.
            outRect.top = edgeSpacing;
            outRect.bottom = spacing / 2;
        } else if (pos == bottom - 1) {
            // last
            outRect.top = spacing / 2;
            // Example: spacing 16, edgeSpacing 10, three items: item 0 gets 10/8, item 1 8/8, item
            // 2 8/10, so each gap is 16.
            outRect.bottom = edgeSpacing;
        } else {
            // center
            outRect.bottom = spacing / 2;
            outRect.top = spacing / 2;
        }
    }
}
