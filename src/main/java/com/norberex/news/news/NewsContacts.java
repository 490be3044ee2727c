/*
 * Declares the contract between the news list view and its presenter. The presenter offers paged
 * loading, a chat-sum request and removal by user id. The view gets each result back through its
 * matching callback: showView, getChattingSum or removeChatting.
 */
package com.norberex.news.news;

import com.norberex.basebean.ChatSumBean;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.news.bean.ChatListBean;

import java.util.List;

public class NewsContacts {

    interface ViewI extends IBaseView {
        void showView(List<ChatListBean> beanList);

        void getChattingSum(ChatSumBean data);
        void removeChatting(BaseResponse baseResponse);
    }


    interface IPresenter {
        void requestData(int page, int pageSize);

        void getChattingSum();

        void removeChatting(int user_id);
    }
}
