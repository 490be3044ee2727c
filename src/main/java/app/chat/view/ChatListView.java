/*
 * Callbacks a chat-list screen implements so its presenter can deliver the loaded chats, an empty
 * state or a summary, and end loading.
 */
package app.chat.view;

import com.norberex.basebean.ChatSumBean;
import com.norberex.news.bean.ChatListBean;

import app.mvp.base.BaseView;

import java.util.List;

public interface ChatListView extends BaseView {

    void showChatList(List<ChatListBean> data);

    void showEmpty();

    @Override
    void dismissLoading();

    void showChatSum(ChatSumBean sumBean);
}
