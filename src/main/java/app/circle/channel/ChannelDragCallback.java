/*
 * Lets the user long-press and drag channel rows up, down, left or right to reorder the adapter's
 * data, while swiping is turned off. onMove slides the dragged item through the list one neighbour
 * at a time, then tells the adapter about the single move so the list animates it.
 */
package app.circle.channel;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.circle.adapter.channel.MyChannelAdapter;

import java.util.Collections;

public class ChannelDragCallback extends ItemTouchHelper.Callback {

    public MyChannelAdapter adapter;

    public ChannelDragCallback(MyChannelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {

        return ItemTouchHelper.Callback.makeMovementFlags(
                ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper
                        .LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder srcViewHolder,
                          RecyclerView.ViewHolder targetViewHolder) {

        int fromPosition = srcViewHolder.getAdapterPosition();
        int toPosition = targetViewHolder.getAdapterPosition();
        // Position 0 is pinned: a drag starting on it, or landing on it, is refused and nothing
        // moves.
        if (fromPosition == 0 || toPosition == 0) {
            return false;
        }

        // 注意此处逻辑： 需要根据移动方向判断往前交换还是往后交换
        if (fromPosition < toPosition) {
            // Swapping neighbours shifts every item in between by one place. For example, moving 2
            // to 5 swaps (2,3), (3,4) and (4,5), so the item ends at 5 and the old items 3 to 5
            // move to 2 to 4.
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(adapter.getData(), i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(adapter.getData(), i, i - 1);
            }
        }


        // This is called after the data is reordered, so the rows rebound by the animation read
        // the new order.
        adapter.notifyItemMoved(fromPosition, toPosition);

        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
    }
}
