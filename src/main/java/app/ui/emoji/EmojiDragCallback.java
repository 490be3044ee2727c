/*
 * Lets the user reorder a `MediaAdapter`'s items by long-press drag and remove them by swiping.
 * `ItemTouchHelper` calls `getMovementFlags` for the allowed directions, `onMove` at each step of
 * a drag, and `onSwiped` once a swipe completes. Both callbacks edit the list from
 * `adapter.getData()` and then send the matching notify call, keeping view and data aligned.
 */
package app.ui.emoji;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.common.dialog.keyboard.MediaAdapter;

import java.util.Collections;

import com.norberex.base.log.Logger;

public class EmojiDragCallback extends ItemTouchHelper.Callback {
    public MediaAdapter adapter;


    public EmojiDragCallback(MediaAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Dragging is allowed left or right, while swiping is allowed only to the left, so a right
        // swipe never removes an item.
        int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, ItemTouchHelper.LEFT);
    }

    /**
     * 长按拖动回调的方法
     * 我们需要去交换两个Item的位置
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Each call swaps only the two given positions, so a long drag reaches its end as a series
        // of swaps rather than one move.
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        StringBuilder before = new StringBuilder();
        StringBuilder after = new StringBuilder();
        Collections.swap(adapter.getData(),fromPosition,toPosition);
        Logger.e("before:  "+before +"\n"+after);
        // Returning true tells `ItemTouchHelper` the move was applied, so it keeps tracking the
        // dragged view at its new position.
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * 滑动时的方法
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        // The entry is removed from adapter.getData() before the view is notified, so the counts
        // stay in step.
        int position = viewHolder.getAdapterPosition();
        adapter.getData().remove(position);
        adapter.notifyItemRemoved(position);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

}
