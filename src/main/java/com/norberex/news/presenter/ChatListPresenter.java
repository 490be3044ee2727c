/*
 * Loads chat-list pages, deletes a conversation and loads the unread summary, each as a repository
 * request bound to the view's lifecycle, with results passed to ChatListView. Deleting chains into
 * a reload of page 1, which goes through the same checks as any page load.
 */
package com.norberex.news.presenter;

import com.norberex.basebean.ChatSumBean;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.news.bean.RespChattingList;

import app.chat.view.ChatListView;
import news.chat.data.ChatRepository;

/**
 * 消息页：聊天会话列表分页、删除会话与各类消息的未读摘要。
 */
public class ChatListPresenter extends BasePresenter<ChatListView> {

    /**
     * 第一页为空时显示空列表
     */
    public void loadChatList(int pageNumber, int pageSize) {
        ChatRepository.getInstance()
                .getChattingList(pageNumber, pageSize)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<RespChattingList>>() {
                    @Override
                    public void onSuccess(BaseResponse<RespChattingList> response) {
                        // The view may be gone by the time the reply arrives; then the reply is
                        // dropped.
                        if (getView() == null) {
                            return;
                        }
                        getView().dismissLoading();
                        // Shows the list unless it is missing or is an empty first page. An empty
                        // page 1 shows the empty state, an empty page 3 is passed on so the view
                        // turns load-more off, and a null list on page 2 only dismisses loading.
                        if (response.getData() != null && response.getData().getList() != null
                                && (pageNumber > 1 || !response.getData().getList().isEmpty())) {
                            getView().showChatList(response.getData().getList());
                        } else if (pageNumber == 1) {
                            getView().showEmpty();
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        if (getView() != null) {
                            getView().dismissLoading();
                        }
                    }
                });
    }

    /**
     * 删除与某人的会话，成功后重新加载第一页
     */
    public void removeChatting(String another, int pageSize) {
        ChatRepository.getInstance()
                .removeChatting(another)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // Reloads page 1 with the caller's page size; loadChatList checks for the
                        // view itself.
                        loadChatList(1, pageSize);
                    }
                });
    }

    public void loadChatSum() {
        ChatRepository.getInstance()
                .getChatSummary()
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ChatSumBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ChatSumBean> response) {
                        if (getView() != null && response.getData() != null) {
                            getView().showChatSum(response.getData());
                        }
                    }
                });
    }
}
