/*
 * Sets left and right offsets for items in a horizontal list: inner neighbours split spacing in
 * half each, and the first item's left and the last item's right get edgeSpacing instead. The
 * no-extra-argument constructor keeps the field defaults (dp_9 and color resource b2) and resolves
 * that resource for the paint. The four-argument constructor passes its color argument straight to
 * the paint as a color value, and the color field keeps the b2 id.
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

public class HorizontalSpaceDecoration extends RecyclerView.ItemDecoration {

    /**
     * Field initializers run before either constructor body, so these defaults hold unless the
     * four-argument constructor overwrites spacing and edgeSpacing.
     */
    public int spacing = AppContext.getDimen(R.dimen.dp_9);
    public int color = R.color.b2;
    public Context context;
    public Paint paint;
    public int edgeSpacing = 0;

    public HorizontalSpaceDecoration(Context context, int spacing, int color, int edgeSpacing) {
        this.context = context;
        this.spacing = spacing;
        this.edgeSpacing = edgeSpacing;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }

    public HorizontalSpaceDecoration(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(this.context.getResources().getColor(color));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // The total adapter count, so "last" means the final adapter item, not the last one on
        // screen.
        int bottom = parent.getAdapter().getItemCount();
        int pos = parent.getChildAdapterPosition(view);
        // first
        if (pos == 0) {
            // A single item takes this branch, so its right side gets spacing / 2 rather than
            // edgeSpacing.
            outRect.left = edgeSpacing;
            outRect.right = spacing / 2;
        } else if (pos == bottom - 1) {
            // last
            outRect.left = spacing / 2;
            // Example: spacing 18, edgeSpacing 12, three items: item 0 gets 12/9, item 1 9/9, item
            // 2 9/12, so the gaps are 18 and the ends are 12.
            outRect.right = edgeSpacing;
        } else {
            // center
            outRect.right = spacing / 2;
            outRect.left = spacing / 2;
        }
    }
}
