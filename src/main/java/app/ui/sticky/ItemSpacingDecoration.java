/*
 * Draws sticky section headers for a RecyclerView. The StickyHeaderAdapter gives each position a
 * header id. getItemOffsets leaves room above the first item of each run of equal ids, and
 * onDrawOver paints one header per distinct id over the visible children. getHeaderView creates,
 * binds, measures and lays out a header once per id and keeps it in headerCache. getHeaderOffset
 * decides where each header sits, pinning the top one and letting the next group push it up.
 */
package app.ui.sticky;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.collection.LongSparseArray;

public class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
    public StickyHeaderAdapter mAdapter;
    /**
     * Keyed by header id. Nothing in this class removes entries, so a header keeps the binding of
     * the first position seen for its id.
     */
    public LongSparseArray<RecyclerView.ViewHolder> headerCache;

    public ItemSpacingDecoration(StickyHeaderAdapter mAdapter) {
        this.mAdapter = mAdapter;
        this.headerCache = new LongSparseArray<>();
    }

    public final RecyclerView.ViewHolder getHeaderView(RecyclerView parent, int position) {
        long key = mAdapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headerCache.get(key);
        if (holder != null) {
            return holder;
        } else {
            holder = mAdapter.createHeaderViewHolder(parent);
            View header = holder.itemView;
            mAdapter.bindHeaderViewHolder(holder, position);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredWidth(), View.MeasureSpec.EXACTLY);
            // The width is the parent's measured width, exact, minus horizontal padding; the
            // height is left unspecified so a wrap_content header takes its natural height. The
            // header's layout params must be set, since they are read here.
            int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getMeasuredHeight(), View.MeasureSpec.UNSPECIFIED);
            int childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec,
                    parent.getPaddingLeft() + parent.getPaddingRight(),
                    header.getLayoutParams().width);
            int childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec,
                    parent.getPaddingTop() + parent.getPaddingBottom(),
                    header.getLayoutParams().height);
            header.measure(childWidthSpec, childHeightSpec);
            // Laying out at the origin gives the header a height, which getItemOffsets and
            // getHeaderOffset then read.
            header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
            this.headerCache.put(key, holder);
            return holder;
        }
    }

    /**
     * Determines the header offset.
     * For the topmost visible child the header sticks to the top and may be pushed up
     * by the header of the next group.
     */
    public final int getHeaderOffset(RecyclerView recyclerView, View childInContact,
                                View currentHeader, int adapterPos, int childAdapterPosition) {
        // By default the header sits directly above its child, inside the gap reserved by
        // getItemOffsets: a child at y 200 with a header 40 high gives 160.
        int offset = (int) childInContact.getY() - (currentHeader.getHeight());
        // Only the topmost visible child (layout position 0) can have a pinned or pushed header.
        if (childAdapterPosition == 0) {
            View child;
            int headerBottom;
            int adapterPosHere;
            int childCount = recyclerView.getChildCount();
            // Find next view with a different ID than the current, to use to push the current one up.
            long currentId = mAdapter.getHeaderId(adapterPos);
            for (int i = 1; i < childCount; i++) {
                child = recyclerView.getChildAt(i);
                adapterPosHere = recyclerView.getChildAdapterPosition(child);
                if (adapterPosHere == RecyclerView.NO_POSITION) continue;
                if (mAdapter.getHeaderId(adapterPosHere) != currentId) {
                    View nextHeader = getHeaderView(recyclerView, adapterPosHere).itemView;
                    headerBottom = (int) recyclerView.getChildAt(i).getY();
                    // Example: with both headers 40 high and the next group's child at y 60, this
                    // gives 60 - 80 = -20, so the current header slides 20 px up.
                    int pushOffset = headerBottom - (currentHeader.getHeight() + nextHeader.getHeight());
                    // we found a push src
                    if (pushOffset < 0)
                        return pushOffset;
                    break;
                }
            }
            // With no push, the top header is clamped to 0: a child at y 10 minus a header height
            // of 40 gives -30, so the header is drawn at 0 instead.
            offset = Math.max(0, offset);
        }

        return offset;
    }

    public boolean hasHeader(int position) {
        // NO_ID marks positions without a header; such positions get neither spacing nor a drawn
        // header.
        return mAdapter.getHeaderId(position) != RecyclerView.NO_ID;
    }

    public boolean isHeaderStart(int position) {
        if (position == 0) {
            return true;
        }
        return mAdapter.getHeaderId(position) != mAdapter.getHeaderId(position - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        int adapterPosition = parent.getChildAdapterPosition(view);
        if ((adapterPosition == RecyclerView.NO_POSITION) || !hasHeader(adapterPosition)) {
            return;
        }
        if (isHeaderStart(adapterPosition)) {
            // The inset equals the cached header's laid-out height, so the header drawn above fits
            // exactly in the gap.
            int height = getHeaderView(parent, adapterPosition).itemView.getHeight();
            outRect.set(0, height, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // -1 equals RecyclerView.NO_ID, which is skipped before the comparison, so the first
        // visible child that has a header always draws one.
        long preHeaderId = -1;
        int childCount = parent.getChildCount();
        for (int layoutPos = 0; layoutPos < childCount; layoutPos++) {
            View child = parent.getChildAt(layoutPos);
            int adapterPos = parent.getChildAdapterPosition(child);
            if ((adapterPos == RecyclerView.NO_POSITION) || !hasHeader(adapterPos)) {
                continue;
            }
            long headerId = mAdapter.getHeaderId(adapterPos);
            // Only the first visible child of each run of equal ids draws its header; the later
            // children of that run are passed over.
            if (headerId != preHeaderId) {
                View header = getHeaderView(parent, adapterPos).itemView;
                // save and restore keep this translation from carrying over to later draws on the
                // canvas.
                c.save();
                int xOffset = child.getLeft();
                int yOffset = getHeaderOffset(parent, child, header,adapterPos, layoutPos);
                c.translate(xOffset, yOffset);
                header.setTranslationX(xOffset);
                header.setTranslationY(yOffset);
                header.draw(c);
                c.restore();
                preHeaderId = headerId;
            }
        }
    }

}
