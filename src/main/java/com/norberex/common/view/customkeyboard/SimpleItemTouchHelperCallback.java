/*
 * Lets the media row be reordered by long-press dragging left or right, and lets items be removed
 * by swiping left. Both handlers edit mAdapter.getData() in place first and then send the matching
 * fine-grained notification, so the list and the shown items stay in step. Swiping does not go
 * through OnItemRemoveListener.
 */
package com.norberex.common.view.customkeyboard;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.log.LogHelper;

import java.util.Collections;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    private MediaAdapter mAdapter;

    public SimpleItemTouchHelperCallback(MediaAdapter adapter){
        this.mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        final int dragFlag = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        final int swipeFlag = ItemTouchHelper.LEFT;
        return makeMovementFlags(dragFlag, swipeFlag);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Positions are read from the holders at the moment of each move, and one swap is made per
        // call.
        int fromPosition = viewHolder.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        StringBuilder before = new StringBuilder();
        StringBuilder after = new StringBuilder();
        //交换数据位置
        Collections.swap(mAdapter.getData(), fromPosition, toPosition);
        LogHelper.e("before:  " + before + "\n" + after);
        //刷新位置交换
        mAdapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Removes the item from the data list and notifies removal.
        int position = viewHolder.getAdapterPosition();
        // remove(int) drops the item by index; notifying after the removal lets the view animate
        // the gap.
        mAdapter.getData().remove(position);
        mAdapter.notifyItemRemoved(position);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        //可以侧滑
        return true;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        //可以长按拖动
        return true;
    }
}
