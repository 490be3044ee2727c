package com.norberex.my.utils;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.OrientationHelper;

import app.context.AppContext;

import com.norberex.my.R;

/**
 * 横向
 * 功能： 1.居中滑动 2.两端预显示
 */
public class CenterLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {

    /**
     * The default scroll duration.
     */
    private static final int SCROLL_DURATION_DEFAULT = 500;

    /**
     * Holds, how child views are placed and helps with layouting
     */
    public final OrientationHelper orientation = OrientationHelper.createHorizontalHelper(this);
    /**
     * When true, positions wrap by modulo in fillRight, fillLeft and smoothScrollToPosition, and
     * the last item is placed before the first.
     */
    public boolean circular = false;
    /**
     * The width of all the child views.
     * Needs to be same for all.
     */
    public int itemWidth;
    /**
     * Used in the smooth scrolling implementation,
     * as the scroll duration.
     */
    public int scrollDuration = SCROLL_DURATION_DEFAULT;
    /**
     * Once true, fillInitialViews returns early until the items are cleared or the adapter's
     * structure changes, which lay the children out again.
     */
    public boolean laidOut;

    public CenterLayoutManager() {
    }

    /**
     * Returns the adapter position of the first child whose decorated bounds lie within
     * 0..orientation.getTotalSpace(). Returns -1 when every child is clipped.
     */
    public int findFirstFullyVisiblePosition() {
        for (int i = 0; i < this.getChildCount(); ++i) {
            View child = this.getChildAt(i);
            if (this.getDecoratedLeft(child) >= 0 && this.getDecoratedRight(child) <= this.orientation.getTotalSpace()) {
                return this.getPosition(child);
            }
        }
        return -1;
    }

    /**
     * @param view the view to gain the top position
     * @return the position to align the top / bottom of the child
     */
    public final int getCenteredTop(View view) {
        // Example: content height 200, child height 80, paddingTop 10 gives (200 - 80) / 2 + 10 =
        // 70.
        return (getContentHeight() - getDecoratedMeasuredHeight(view)) / 2 + getPaddingTop();
    }

    @Override
    public boolean canScrollHorizontally() {
        // A single item cannot scroll.
        return getItemCount() > 1;
    }

    /**
     * @return The height of the inside of this layout
     */
    public final int getContentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Handles the initial layouting, if no views are added, yet.
     *
     * @param recycler The current Android recycler.
     * @param state    The current layout state.
     */
    public final void fillInitialViews(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Nothing to layout (or the dataset has been cleared)
        if (getItemCount() == 0 || state.isPreLayout()) {
            // Clear all current views
            removeAndRecycleAllViews(recycler);
            if (getItemCount() == 0) {
                laidOut = false;
            }
            return;
        }
        if (laidOut && !state.didStructureChange()) {
            return;
        }
        // Detach and scrap all current views
        detachAndScrapAttachedViews(recycler);

        // Retrieve an initial view for layout calculation
        View view = recycler.getViewForPosition(0);
        // This first measure counts dp_20 as already-used width. Later children are measured with
        // 0, so itemWidth can differ from their measured widths.
        measureChildWithMargins(view, AppContext.getDimen(R.dimen.dp_20), 0);
        // The width of the first child is used for all children
        itemWidth = getDecoratedMeasuredWidth(view);

        // Start so that the first child is centered, then place children
        // one after another until the visible width is filled
        int leftOffset = (orientation.getTotalSpace() - orientation.getDecoratedMeasurement(view)) / 2;
        // Each child is placed while leftOffset <= orientation.getTotalSpace(). The last child placed can
        // therefore extend past that bound. Example: n() 1000 and e(view) 600 start the first
        // child at 200.
        for (int i = 0; i < getItemCount() && leftOffset <= orientation.getTotalSpace(); i++) {

            view = recycler.getViewForPosition(i);
            addView(view);
            // Initially, measure the view to layout it
            measureChildWithMargins(view, 0, 0);

            // layout the view and move the offset past it
            leftOffset += layoutItemAt(view, leftOffset);
        }

        // if circular, put the last item in front of the first one
        View lstChild = getChildAt(getChildCount() - 1);
        // The last item is moved to the front only when the row overflows.
        if (circular && lstChild != null && getDecoratedRight(lstChild) > orientation.getTotalSpace()) {
            addLastViewToStart(recycler);
        }

        // callback
        onLayoutDone();

        // set first layout flag
        laidOut = true;
    }


    /**
     * Layout a view at the offset
     *
     * @param v      the view to layout
     * @param offset the offset
     * @return the width of the view
     */
    public final int layoutItemAt(View v, int offset) {
        // layout view
        layoutDecoratedWithMargins(v, offset, getCenteredTop(v), offset + itemWidth, getCenteredTop(v) + getDecoratedMeasuredHeight(v));
        // Always returns itemWidth, not the view's own width, so every slot is equally wide.
        return itemWidth;
    }

    /**
     * Hook that runs after the initial layout and after every scroll.
     */
    public void onLayoutDone() {
    }

    /**
     * add last view to first
     *
     * @param recycler the view recycler
     */
    public final void addLastViewToStart(RecyclerView.Recycler recycler) {
        // Needs at least two children. With fewer, nothing is added. The new view is laid out
        // itemWidth to the left of this child.
        View desView = getChildAt(getChildCount() - 2);
        if (desView != null) {
            // fetch last view
            final View last = recycler.getViewForPosition(getItemCount() - 1);
            addView(last, 0);
            measureChildWithMargins(last, 0, 0);
            int top = getCenteredTop(last);
            int tmpLeft = getDecoratedLeft(desView) - itemWidth;
            layoutDecoratedWithMargins(last, tmpLeft, top, tmpLeft + itemWidth, top + getDecoratedMeasuredHeight(last));
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }


    /**
     * Scrolls the children, adding views on the side that comes into the screen.
     *
     * @param dx       The pixel amount the list needs to scroll.
     * @param recycler The recycler to get the view from.
     * @return The delta scrolled to keep track of the current scroll process.
     */
    public final int scrollItems(int dx, RecyclerView.Recycler recycler) {
        // A dx of 0 returns 0 without adding or removing views.
        int delta = dx;
        // Scroll to the right
        if (dx > 0) {
            delta = fillRight(dx, recycler);
        }
        // Scroll to the left
        if (dx < 0) {
            delta = fillLeft(dx, recycler);
        }
        // callback
        onLayoutDone();
        // Return value determines if a boundary has been reached
        // (for stopping the animation)
        return delta;
    }

    public final int fillRight(int dx, RecyclerView.Recycler recycler) {
        // right edge of the last child
        int offset = 0;
        // Retrieve the last child to know,
        // next to which side to append
        View lastChild;
        while (true) {
            lastChild = getChildAt(getChildCount() - 1);
            offset = getDecoratedRight(lastChild);
            // Keeps appending while the last child's right edge, after the shift, would still be
            // below orientation.getTotalSpace().
            if (offset - dx < orientation.getTotalSpace()) {
                // Find the last items position
                int lastPos = getPosition(lastChild);
                // Check if we hit the view boundary and should stop
                if (!circular && lastPos == getItemCount() - 1) {
                    break;
                }
                int nextPos = lastPos + 1;
                if (circular) {
                    // Example: 5 items and lastPos 4 give nextPos 0.
                    nextPos = nextPos % getItemCount();
                }
                // Get the new view from the recycler
                View newChild = recycler.getViewForPosition(nextPos);
                // Add it to the layed out children
                addView(newChild);
                // Measure the view
                measureChildWithMargins(newChild, 0, 0);
                // layout the new view right after the last edge
                layoutItemAt(newChild, offset);
                continue;
            }
            break;
        }

        lastChild = getChildAt(getChildCount() - 1);
        // check delta
        offset = getDecoratedLeft(lastChild);
        // if view has been scrolled to its last item
        if (getPosition(lastChild) == getItemCount() - 1) {
            // Limit the scroll so that the last item does not
            // scroll past the left side of the recycler
            if (offset - dx < 0) {
                // Clamps so the last item stops at the left edge. Example: left 120 and dx 300
                // give dx 120. A returned value smaller than requested lets RecyclerView end the
                // scroll.
                dx = offset;
            }
        }
        offsetChildrenHorizontal(-dx);
        // Remove child views which are no longer in the screen
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (getDecoratedRight(view) < 0) {
                removeAndRecycleView(view, recycler);
            }
        }
        return dx;
    }

    public final int fillLeft(int dx, RecyclerView.Recycler recycler) {
        int offset;
        View firstChild;
        // Add views to the beginning of the layout
        // depending on how much needs to be scrolled
        while (true) {
            firstChild = getChildAt(0);
            offset = getDecoratedLeft(firstChild);
            // Check if view is still inside borders
            if (Math.abs(dx) + offset > getPaddingLeft()) {
                // Find the first items position
                int firstPos = getPosition(firstChild);
                // Check if we hit the view boundary and should stop
                if (!circular && firstPos == 0) {
                    // Stop scrolling
                    break;
                }
                // Get position of the new first child, to append
                int nextPos = firstPos - 1;
                // Wrap around if circular
                if (circular) {
                    // Adding the count keeps the result non-negative. Example: 5 items and
                    // firstPos 0 give (-1 + 5) % 5 = 4.
                    nextPos = (nextPos + getItemCount()) % getItemCount();
                }
                // Obtain the new view from the recycler
                View newChild = recycler.getViewForPosition(nextPos);
                // Add it by index
                addView(newChild, 0);
                // Measure the view to include view decoration
                measureChildWithMargins(newChild, 0, 0);
                int tmpOffset = offset - itemWidth;
                // layout the new view right before the first edge
                layoutDecoratedWithMargins(newChild, tmpOffset, getCenteredTop(newChild), offset, getCenteredTop(newChild) + getDecoratedMeasuredHeight(newChild));
            } else
                break;
        }

        firstChild = getChildAt(0);
        // The distance the first view is from the start/end of the layout
        offset = getDecoratedRight(firstChild);

        // if view has been scrolled to its first item
        if (getPosition(firstChild) == 0) {
            // Limit the scroll so that the first item does not
            // scroll past the right side of the recycler
            if (Math.abs(dx) + offset > orientation.getTotalSpace()) {
                // Example: n() 1000, right 700 and dx -500 give dx -300.
                dx = -(orientation.getTotalSpace() - offset);
            }
        }

        offsetChildrenHorizontal(-dx);
        // remove invisible items
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // if already invisible
            if (getDecoratedLeft(view) > orientation.getTotalSpace()) {
                removeAndRecycleView(view, recycler);
            }
        }
        return dx;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        fillInitialViews(recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (recycler == null) {
            // With no recycler, no views can be fetched, so nothing scrolls.
            return 0;
        }
        return scrollItems(dx, recycler);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return null;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // When not circular, an out-of-range position is ignored.
        if (!circular && (position < 0 || position > getItemCount() - 1)) {
            // skip
            return;
        }
        // Adjust pos
        if (getItemCount() > 0) {
            // The double modulo maps negatives into range. Example: -1 with 5 items gives 4.
            position = ((position % getItemCount()) + getItemCount()) % getItemCount();
        }
        // Request focus on the recyclerview
        recyclerView.requestFocus();
        // first fully visible item
        int sPos = findFirstFullyVisiblePosition();
        final int distance;

        // Wrapping from the last item to the first scrolls one item forward instead of back across
        // the whole list.
        if (sPos == getItemCount() - 1 && position == 0 && circular) {
            distance = itemWidth;
        } else {
            // Example: sPos 1, position 4 and itemWidth 300 give 900. When sPos is -1, the
            // distance is counted from -1.
            distance = (position - sPos) * itemWidth;
        }
        recyclerView.smoothScrollBy(distance, 0, null, scrollDuration);
    }


}
