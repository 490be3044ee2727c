/*
 * ItemDecoration that draws group headers for a RecyclerView from a StickyHeaderAdapter's header
 * ids. getItemOffsets leaves a gap the header's height above each position where the id changes.
 * onDrawOver paints headers into those gaps and keeps the first visible child's header at the top,
 * pushed up when the next group's header reaches it. A header holder is created, bound, measured
 * and laid out once per id and then cached. Positions whose id is NO_HEADER get neither a gap nor
 * a header.
 */
package com.norberex.common.stickyheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Group headers of a list (such as the first letter of names): a header is drawn above the first
 * item of each group, and the header of the group at the top stays pinned there until the next
 * group's header pushes it out.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {
    @SuppressWarnings("rawtypes")
    private final StickyHeaderAdapter adapter;
    /**
     * Kept for the decoration's lifetime: a header already cached is not rebound or remeasured, so
     * it keeps the content and width of its first use.
     */
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

    @SuppressWarnings("rawtypes")
    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            // The first call for an id also builds and measures that header.
            outRect.top = header(parent, position).itemView.getHeight();
        }
    }

    private boolean startsGroup(int position) {
        long id = adapter.getHeaderId(position);
        // Example: ids A, A, B start groups at positions 0 and 2.
        return id != StickyHeaderAdapter.NO_HEADER && (position == 0 || adapter.getHeaderId(position - 1) != id);
    }

    @SuppressWarnings("unchecked")
    private RecyclerView.ViewHolder header(RecyclerView parent, int position) {
        long id = adapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            holder = adapter.onCreateHeaderViewHolder(parent);
            adapter.onBindHeaderViewHolder(holder, position);
            View view = holder.itemView;
            // Width is exact and excludes the list's horizontal padding; height comes from the
            // layout params when positive, otherwise the header is measured unbounded and takes
            // its content's height.
            int width = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int height = params != null && params.height > 0
                    ? View.MeasureSpec.makeMeasureSpec(params.height, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(width, height);
            // Laid out at the origin because onDrawOver positions it by translating the canvas.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            headers.put(id, holder);
        }
        return holder;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Holds the last id drawn in this pass, so consecutive children with one id get one
        // header.
        long drawn = StickyHeaderAdapter.NO_HEADER;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            long id = adapter.getHeaderId(position);
            // The first visible child always gets its group's header, even mid-group: that is the
            // pinned one. Other children get one only where a group starts.
            if (id == StickyHeaderAdapter.NO_HEADER || id == drawn || (i > 0 && !startsGroup(position))) {
                continue;
            }
            drawn = id;
            View header = header(parent, position).itemView;
            // Clamped at 0 so the pinned header stays at the top: a child top of -50 and a header
            // of 40 give max(0, -90) = 0.
            int top = Math.max(0, child.getTop() - header.getHeight());
            if (i == 0) {
                // The pinned header is pushed up by the next group's header.
                for (int j = 1; j < parent.getChildCount(); j++) {
                    View next = parent.getChildAt(j);
                    int nextPosition = parent.getChildAdapterPosition(next);
                    if (nextPosition != RecyclerView.NO_POSITION && startsGroup(nextPosition) && adapter.getHeaderId(nextPosition) != id) {
                        // Example: header 40 and the next group's child top 60 put the next header
                        // at 20 to 60; top becomes min(0, 60 - 80) = -20, so the pinned header
                        // ends at 20, where the next one begins.
                        top = Math.min(top, next.getTop() - header.getHeight() * 2);
                        break;
                    }
                }
            }
            canvas.save();
            // The left padding offset matches the width the header was measured with.
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }
}
