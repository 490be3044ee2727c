/*
 * A feed row holding a horizontal RecyclerView of recommended circles. The constructor sets the
 * horizontal layout manager once. Each bindData builds a fresh RecommendCircleAdapter and loads
 * the flow item's group list as a refresh. Join taps go to callBack with both this row's position
 * and the child position. Delete taps remove the circle from the adapter's list in place.
 */
package com.norberex.home.adapter.focus.recommend;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.home.R;
import com.norberex.home.adapter.focus.BaseFlowViewHolder;
import com.norberex.home.main.recomment.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespRecommendGroup;

public class RecommendCircleViewHolder extends BaseFlowViewHolder {

    private RecyclerView love_circle_rcv;
    private RecommendCircleAdapter adapter;

    public RecommendCircleViewHolder(Context context, ViewGroup parent) {
        super(context, R.layout.home_focus_list_item_recommend_circle, parent);
        love_circle_rcv = itemView.findViewById(R.id.love_circle_rcv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        love_circle_rcv.setLayoutManager(layoutManager);
    }

    @Override
    public void bindData(RespFocusFlow data) {
        if (data == null) return;
        // A new adapter replaces the old one on every bind; getAdapter returns the latest, or null
        // before the first bind.
        adapter = new RecommendCircleAdapter(context, new RecommendCircleAdapter.OnJoinCircleListener() {
            @Override
            public void onJoinCircle(int childPosition, RespRecommendGroup recommendGroupBean) {
                // The row position is read when the tap happens, alongside the child position the
                // adapter supplies.
                callBack.joinCircle(getAdapterPosition(),childPosition,recommendGroupBean);
            }

            @Override
            public void onDeleteSomeoneCircle(int position, RespRecommendGroup recommendGroupBean) {
                // Takes the circle out of the row's list, then announces its removal.
                adapter.listGroupBeans.remove(position);
                // Only the removed cell is animated out, instead of refreshing the whole list.
                adapter.notifyItemRemoved(position);
            }
        });
        love_circle_rcv.setAdapter(adapter);
        // With a null group list setData returns early, leaving the new adapter with its empty
        // initial list.
        adapter.setData(true,data.getList_group());
    }

    public RecommendCircleAdapter getAdapter(){
        return adapter;
    }

}
