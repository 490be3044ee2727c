/*
 * Shows the messages tab: four entry rows with unread counts and latest text, a prompt when
 * notifications are off, and a paged conversation list with swipe-to-delete. lazyLoad resets to
 * page 1 and asks ChatListPresenter for the first page and the summary; load-more bumps page and
 * asks for the next one. page is shared with showChatList, which uses it to choose between
 * replacing and appending, so it must be set before each request. Deleting asks for confirmation
 * in a NewsDialog, then lets the presenter remove the chat and reload page 1.
 */
package com.norberex.news.news;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basebean.ChatSumBean;
import com.norberex.common.base.BaseBindingFragment;
import com.norberex.news.R;
import com.norberex.news.bean.ChatListBean;
import com.norberex.news.dialog.NewsDialog;
import com.norberex.news.presenter.ChatListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.util.ArrayList;
import java.util.List;

import app.chat.view.ChatListView;
import app.news.adapter.ChatListAdapter;
import app.news.binding.NewsFragmentBinding;

/**
 * 消息页：顶部收到的赞、新增粉丝、评论和@、系统通知四个入口及未读摘要，下面是聊天会话列表（左滑删除，删除前确认）。
 */
@Route(path = "/news/NewsFragment")
public class NewsFragment extends BaseBindingFragment<NewsFragmentBinding, ChatListView, ChatListPresenter> implements ChatListView {
    public ChatListAdapter adapter;
    /**
     * Page of the last request; showChatList reads it to decide whether to replace or append.
     */
    public int page = 1;
    /**
     * Rows per request; a reply shorter than this is taken as the last page.
     */
    public int pageSize = 20;

    @Override
    public NewsFragmentBinding inflateBinding(LayoutInflater inflater) {
        return NewsFragmentBinding.inflate(inflater);
    }

    @Override
    public ChatListPresenter createPresenter() {
        return new ChatListPresenter();
    }

    @Override
    public void initView(View rootView) {
        adapter = new ChatListAdapter(getContext());
        adapter.setChats(new ArrayList<>());
        binding.rvBaseList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Each row gets one red delete item on its right side, as tall as the row.
        binding.rvBaseList.setSwipeMenuCreator((leftMenu, rightMenu, position) -> rightMenu.addMenuItem(new SwipeMenuItem(getContext())
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setBackgroundColor(Color.RED)
                .setWidth(getResources().getDimensionPixelSize(R.dimen.dp_72))
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)));
        binding.rvBaseList.setOnItemMenuClickListener((menuBridge, position) -> {
            // Closes the swipe menu first, then asks for confirmation instead of deleting at once.
            menuBridge.closeMenu();
            confirmRemove(adapter.getData().get(position));
        });
        binding.rvBaseList.setAdapter(adapter);
        // 未开启通知权限时提示去设置
        binding.constraintNotification.setVisibility(NotificationManagerCompat.from(activity).areNotificationsEnabled() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initListener() {
        adapter.setItemOnClickListener((position, userInfo, view) -> ARouter.getInstance()
                .build("/news/NewsChatActivity")
                .withString("key_chat_another_uid", userInfo.getUid())
                .navigation(activity));
        binding.newsChat.setOnClickListener(v -> ARouter.getInstance().build("/news/NewsSearchFriendActivity").navigation(activity));
        binding.icTop.constraintPraise.setOnClickListener(v -> ARouter.getInstance().build("/news/PraiseMeActivity").navigation(activity));
        binding.icTop.constraintFans.setOnClickListener(v -> ARouter.getInstance().build("/news/FollowMeActivity").navigation(activity));
        binding.icTop.constraintCommentAndRemind.setOnClickListener(v -> ARouter.getInstance().build("/news/CommentActivity").navigation(activity));
        binding.icTop.constraintTongzhi.setOnClickListener(v -> ARouter.getInstance().build("/news/SysNotificationActivity").navigation(activity));
        binding.imgCloseTips.setOnClickListener(v -> binding.constraintNotification.setVisibility(View.GONE));
        // Opens this app's system settings page, where the user can turn notifications on.
        binding.tvOpen.setOnClickListener(v -> startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null))));
        binding.newsChatRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Ends the pull animation at once instead of waiting for the reply; lazyLoad then
                // reloads page 1 and the summary.
                refreshLayout.finishRefresh();
                lazyLoad();
            }
        });
        binding.newsChatRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                // page advances before the request, so showChatList sees it above 1 and appends.
                // Load-more is turned off after a short page, so this only runs after a full one.
                page++;
                getPresenter().loadChatList(page, pageSize);
            }
        });
    }

    /**
     * 确认后删除会话
     */
    public final void confirmRemove(ChatListBean chat) {
        NewsDialog dialog = new NewsDialog();
        Bundle arguments = new Bundle();
        arguments.putString("dialog_title", "确定删除与" + chat.getNickname() + "的聊天吗？");
        dialog.setArguments(arguments);
        dialog.setDialogClickListener(new NewsDialog.SetDialogClickListener() {
            @Override
            public void clickSure() {
                // page must be back at 1 before the presenter reloads page 1 after deletion, so
                // that showChatList replaces the list.
                page = 1;
                getPresenter().removeChatting(chat.getUid(), pageSize);
            }

            @Override
            public void clickCancel() {
            }
        });
        dialog.show(getChildFragmentManager(), "remove_chatting");
    }

    @Override
    public void lazyLoad() {
        // Resetting page here makes the reply replace the list rather than append to it.
        page = 1;
        getPresenter().loadChatList(page, pageSize);
        getPresenter().loadChatSum();
    }

    @Override
    public void showChatList(List<ChatListBean> data) {
        if (page == 1) {
            adapter.setChats(data);
        } else {
            adapter.appendChats(data);
        }
        // With pageSize 20, a reply of 20 rows leaves load-more on and a reply of 7 turns it off.
        binding.newsChatRefresh.setEnableLoadMore(data.size() >= pageSize);
    }

    @Override
    public void showEmpty() {
        // Clears the list and turns load-more off; the presenter calls this only for an empty
        // first page.
        adapter.setChats(new ArrayList<>());
        binding.newsChatRefresh.setEnableLoadMore(false);
    }

    @Override
    public void showChatSum(ChatSumBean sumBean) {
        showSummary(binding.icTop.tvPraiseNumber, binding.icTop.tvPraiseContent, sumBean.getLikeCoinNum(), sumBean.getLikeCoinTxt());
        showSummary(binding.icTop.tvFansNumber, binding.icTop.tvFansContent, sumBean.getFollowNum(), sumBean.getFollowTxt());
        // The comment entry shows systemNum plus bindNum, so 3 and 4 give 7.
        showSummary(binding.icTop.tvCommentNumber, binding.icTop.tvCommentContent, sumBean.getSystemNum() + sumBean.getBindNum(), sumBean.getCommentTxt());
        showSummary(binding.icTop.tvTongzhiNumber, binding.icTop.tvTongzhiContent, sumBean.getSysNoticeNum(), sumBean.getSysNoticeTxt());
    }

    /**
     * 未读数为 0 时隐藏，最新一条的摘要为空时保留原文字
     */
    public final void showSummary(TextView numberView, TextView contentView, int count, String content) {
        numberView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // Counts above 99 show as "99+", as 150 does; a count of 0 is still set as text, but its
        // view is hidden.
        numberView.setText(count > 99 ? "99+" : String.valueOf(count));
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }
}
