/*
 * Shows up to ten recommended users with follow buttons, a follow-all button and a refresh button.
 * initView sets an optional hint from the arguments and the adapter; lazyLoad asks
 * RecommendListPresenter for users, whose answers come back through ChatUserListView. A single-row
 * toggle remembers the tapped user in followingUser so onFollowToggled can flip it once the call
 * returns, while follow-all sends the unfollowed uids in one call.
 */
package com.norberex.news.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.common.response.BaseResponse;
import com.norberex.news.R;
import com.norberex.news.adapter.RecommendUserAdapter;
import com.norberex.news.bean.ChatUserInfoBean;
import com.norberex.news.presenter.RecommendListPresenter;

import java.util.List;

import app.news.binding.FollowEmptyBinding;
import news.chat.view.ChatUserListView;

/**
 * 没有内容时推荐关注的用户：逐个关注或取消、一键关注全部、换一批。
 */
@Route(path = "/news/RecommendUserFragment")
public class RecommendUserFragment extends BaseBindingFragment<FollowEmptyBinding, ChatUserListView, RecommendListPresenter> implements ChatUserListView {
    public RecommendUserAdapter adapter;
    /**
     * 正在关注或取消关注的推荐用户
     */
    public ChatUserInfoBean followingUser;

    @Override
    public FollowEmptyBinding inflateBinding(LayoutInflater inflater) {
        return FollowEmptyBinding.inflate(inflater);
    }

    @Override
    public RecommendListPresenter createPresenter() {
        return new RecommendListPresenter();
    }

    @Override
    public void initView(View rootView) {
        // The hint replaces the layout's text only when the argument is present and non-empty.
        String tip = getArguments() == null ? null : getArguments().getString("key_news_recommend_user");
        if (!TextUtils.isEmpty(tip)) {
            binding.noContent.setText(tip);
        }
        adapter = new RecommendUserAdapter(null);
        binding.recommendList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recommendList.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        adapter.addChildClickViewIds(R.id.m_user_followed);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            followingUser = adapter.getData().get(position);
            // Sends 1 when the row is already followed and 0 otherwise; the uid must be numeric
            // text for parseInt.
            getPresenter().submitAction(Integer.parseInt(followingUser.getUid()), 2, followingUser.getIsFollow() == 1 ? 1 : 0);
        });
        adapter.setOnItemClickListener((quickAdapter, view, position) -> ARouter.getInstance().build("/my/UserHomeActivity")
                .withString("key_person_uid", adapter.getData().get(position).getUid())
                .withInt("key_follow_source", 2)
                .navigation(activity));
        // Reloads ten users, and showRecommendUsers replaces the whole list.
        binding.recommendRefresh.setOnClickListener(v -> lazyLoad());
        binding.followAll.setOnClickListener(v -> {
            // Joins unfollowed uids with commas: rows 7 (followed), 8 and 9 give "8,9". If every
            // row is followed, nothing is sent.
            StringBuilder uids = new StringBuilder();
            for (ChatUserInfoBean user : adapter.getData()) {
                if (user.getIsFollow() != 1) {
                    uids.append(uids.length() == 0 ? "" : ",").append(user.getUid());
                }
            }
            if (uids.length() > 0) {
                getPresenter().followUsers(uids.toString());
            }
        });
    }

    @Override
    public void lazyLoad() {
        getPresenter().loadRecommendUsers(10);
    }

    @Override
    public void showRecommendUsers(List<ChatUserInfoBean> list) {
        adapter.setList(list);
    }

    @Override
    public void onFollowAllResult(BaseResponse followResult) {
        // Marks every row followed once the call returns, without reading followResult.
        for (ChatUserInfoBean user : adapter.getData()) {
            user.setIsFollow(1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFollowToggled(BaseResponse followResult) {
        // Flips the remembered row between 0 and 1 and redraws; nothing happens if no row was
        // tapped yet.
        if (followingUser != null) {
            followingUser.setIsFollow(followingUser.getIsFollow() == 1 ? 0 : 1);
            adapter.notifyDataSetChanged();
        }
    }
}
