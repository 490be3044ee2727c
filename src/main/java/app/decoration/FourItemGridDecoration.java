/*
 * Puts half-spacing gaps between the first four adapter positions as if they were a 2×2 grid: 0
 * top-left, 1 top-right, 2 bottom-left, 3 bottom-right, each offset only on the sides that face a
 * neighbour. The spacing comes from the dp_6 dimension through AppContext. Positions from 4 on
 * keep the offsets the superclass gives.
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

public class FourItemGridDecoration extends RecyclerView.ItemDecoration{
    public int spacing;
    public int color;
    public Context context;
    public Paint paint;

    public FourItemGridDecoration(Context context) {
        spacing = AppContext.getDimen(R.dimen.dp_6);
        // Holds a color resource id, which the constructor resolves to a color value for the
        // paint.
        color = R.color.c9;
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
        int childCount = parent.getChildCount();
        int pos = parent.getChildAdapterPosition(view);
        // Example with spacing 12: 0's right (6) plus 1's left (6) makes a 12px gap, and the outer
        // edges get none; an odd spacing such as 7 gives 3+3 because of integer division.
        if(pos == 0){
            outRect.right = spacing / 2;
            outRect.bottom = spacing / 2;
        }else if(pos == 1){
            outRect.left = spacing / 2;
            outRect.bottom = spacing / 2;
        }else if(pos == 2){
            outRect.top = spacing / 2;
            outRect.right = spacing / 2;
        }else if(pos == 3){
            outRect.left = spacing / 2;
            outRect.top = spacing / 2;
        }
    }
}
