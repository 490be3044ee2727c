/*
 * Shows the recommended-topics block of the follow feed as a vertical list, returning early on
 * null data. Each bind creates a FocusListTopicCommandAdapter, attaches it and loads
 * data.getList_topic() with refresh set to true. A topic click only shows a debug toast with its
 * position.
 */
package com.norberex.home.adapter.focus.recommend;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.home.R;
import com.norberex.home.adapter.FocusListTopicCommandAdapter;
import com.norberex.home.adapter.focus.BaseFlowViewHolder;
import com.norberex.home.main.recomment.resp.RespFocusFlow;

/**
 * Desc: 推荐话题
 */
public class RecommendTopicViewHolder extends BaseFlowViewHolder {
    LinearLayout ll_hot_pic;
    RecyclerView hot_topic_rcv;

    public RecommendTopicViewHolder(Context context, ViewGroup root) {
        super(context, R.layout.home_focus_list_recomment_topic_type_item, root);
        ll_hot_pic = itemView.findViewById(R.id.ll_hot_pic);
        hot_topic_rcv = itemView.findViewById(R.id.hot_topic_rcv);

        // The layout manager is set once here, while the adapter is replaced on every bind.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        hot_topic_rcv.setLayoutManager(linearLayoutManager);

    }

    @Override
    public void bindData(RespFocusFlow data) {
        if (data == null) return;
        // A new adapter is built on every bind, so nothing from an earlier item's topics carries
        // over to this one.
        FocusListTopicCommandAdapter topicCommandAdapter = new FocusListTopicCommandAdapter(context, new FocusListTopicCommandAdapter.OnTabClickListener() {
            @Override
            public void onTabClickListener(int position) {
                ToastUtils.showDebug("推荐话题" + position);
            }
        });
        hot_topic_rcv.setAdapter(topicCommandAdapter);
        topicCommandAdapter.setData(true, data.getList_topic());
    }
}
