/*
 * Requests a page of user messages of one type from the repository and passes the list to
 * UserMsgContacts.ViewI, or the empty state on failure.
 */
package com.norberex.news.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.observer.BaseObserver;
import com.norberex.common.response.BaseResponse;
import com.norberex.news.bean.UserMsgBean;
import com.norberex.news.contacts.UserMsgContacts;

import java.util.List;

import news.chat.data.ChatRepository;

/**
 * 收到的@：按消息类型分页加载用户消息，交给 UserMsgContacts.ViewI。
 */
public class RemindMePresenter extends BasePresenter<UserMsgContacts.ViewI> implements UserMsgContacts.IPresenter {

    @Override
    public void getCommentList(int pageNum, int pageSize, String msgType) {
        ChatRepository.getInstance()
                .getUserMessages(pageNum, pageSize, msgType)
                .as(bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<List<UserMsgBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<UserMsgBean>> response) {
                        if (getView() != null) {
                            // response.getData() is passed on as is, so the view has to handle a
                            // null or empty list itself.
                            getView().getList(response.getData());
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        // A failed request shows the empty state whatever page was asked for.
                        if (getView() != null) {
                            getView().setEmpty();
                        }
                    }
                });
    }
}
