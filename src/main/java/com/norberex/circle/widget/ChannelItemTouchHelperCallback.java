/*
 * Lets the user reorder the "my channel" list by long-press dragging in any direction, with
 * swiping turned off. ItemTouchHelper asks getMovementFlags which moves are allowed and calls
 * onMove each time the dragged item passes another one. onMove swaps entries in the adapter's own
 * data list and then tells the adapter about the move, so the list and the display stay in step.
 * The item at position 0 never moves, and no other item can be dropped into its place.
 */
package com.norberex.circle.widget;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.circle.adapter.channel.MyChannelAdapter;
import com.norberex.home.bean.topic.DiscoveryTabBean;

import java.util.Collections;
import java.util.List;

public class ChannelItemTouchHelperCallback extends ItemTouchHelper.Callback {

    //将我的频道的adapter作为参数传递进来
    private MyChannelAdapter mAdapter;

    public ChannelItemTouchHelperCallback(MyChannelAdapter adapter) {
        this.mAdapter = adapter;
    }

    /**
     * 设置Item的拖动方向和侧滑方向
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        int swipeFlags;
        //将上下左右拖动方向全部包括
        dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        //不支持侧滑
        swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);

    }


    /**
     * 拖动item进行上下颠倒位置时回调该方法,在这里交换集合中item的位置并刷新适配器,这里是依次交换位置
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        // 得到当拖拽的viewHolder的Position
        int fromPosition = srcHolder.getAdapterPosition();
        // 拿到当前拖拽到的item的Position
        int toPosition = targetHolder.getAdapterPosition();
        //第一项不参与拖拽
        if (fromPosition == 0 || toPosition == 0) {
            // Returning false tells ItemTouchHelper that no move happened, so the first item stays
            // pinned and nothing can take its slot.
            return false;
        }
        // Neighbour swaps move the item one step at a time. For example, from 2 to 5 the swaps are
        // (2,3), (3,4) and (4,5). The item ends at 5 and items 3 to 5 each shift up by one, which
        // is the same result a single notifyItemMoved describes.
        if (fromPosition < toPosition) {
            // 向下拖动
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mAdapter.getData(), i, i + 1);
            }
        } else {
            // 向上拖动
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mAdapter.getData(), i, i - 1);
            }
        }
        // The notification comes after the data list is already reordered, so the rebound rows
        // read the new order.
        mAdapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        mAdapter.notifyItemRemoved(viewHolder.getAdapterPosition());
    }
    /**
     * 是否支持侧滑
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    /**
     * 是否支持长按拖动
     * true 支持长按item拖动
     * false  支持点按拖动ItemTouchHelper.startDrag()
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // With this true, a long press on any row starts a drag, so no manual startDrag call is
        // needed.
        return true;
    }

}
