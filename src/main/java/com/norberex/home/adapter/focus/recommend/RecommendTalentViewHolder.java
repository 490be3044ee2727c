/*
 * Shows the recommended-users block of the follow feed as a horizontal list. Each non-null
 * bindData builds a new RecommendTalentAdapter. Its callbacks open a user's profile page, animate
 * a removal, or pass a follow request to callBack. A follow request carries both this row's
 * position and the user's position inside the strip.
 */
package com.norberex.home.adapter.focus.recommend;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.home.R;
import com.norberex.home.adapter.focus.BaseFlowViewHolder;
import com.norberex.home.main.recomment.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespRecommendUser;

/**
 * Desc:  关注列表  达人推荐
 */
public class RecommendTalentViewHolder extends BaseFlowViewHolder {

    private RecommendTalentAdapter adapter;
    private final RecyclerView love_author_rcv;

    public RecommendTalentViewHolder(Context context, ViewGroup root) {
        super(context, R.layout.home_focus_list_item_recommend_talent, root);
        love_author_rcv = itemView.findViewById(R.id.love_author_rcv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        love_author_rcv.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void bindData(RespFocusFlow data) {
        if (data == null) return;
        // After each non-null bind, the adapter field and getAdapter hold the adapter built for
        // that data. They stay null until the first such bind.
        adapter = new RecommendTalentAdapter(context, new RecommendTalentAdapter.OnTabClickListener() {
            @Override
            public void onJoinPeopleDetail(int position, RespRecommendUser userBean) {
                // The uid string is parsed to int, and a non-numeric uid makes Integer.parseInt
                // throw NumberFormatException.
                ARouter.getInstance().build("/my/PersonCenterOtherActivity")
                        .withInt("key_person_uid", Integer.parseInt(userBean.getUid()))
                        .withInt("key_follow_source", 1)
                        .navigation();

            }

            @Override
            public void onDeleteRecommendPeople(int position, RespRecommendUser userBean) {
                adapter.notifyItemRemoved(position);
            }

            @Override
            public void onFocusPeople(int position, RespRecommendUser userBean) {//关注
                // getAdapterPosition locates this row in the outer feed, while position locates
                // the user within the horizontal strip.
                callBack.followTalent(getAdapterPosition(), position, userBean);
            }
        });
        love_author_rcv.setAdapter(adapter);
        adapter.setData(true, data.getList_user());
    }

    public RecommendTalentAdapter getAdapter() {
        return adapter;
    }
}
