/*
 * Gives every item the same pixel gap above it and to its right, with nothing set on the left or
 * bottom.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class UniformSpaceDecoration extends RecyclerView.ItemDecoration {


    public int spacing;

    public UniformSpaceDecoration(int mSpacing) {
        spacing = mSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Because the first row and last column are offset too, a grid also gets a gap along its
        // top and right edges.
        outRect.top = spacing;
        outRect.right = spacing;
    }
}
