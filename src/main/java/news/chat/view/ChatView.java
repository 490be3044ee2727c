package news.chat.view;

import app.mvp.base.BasePresenter2;

/**
 * description ： 聊天 Presenter
 */

public interface ChatView extends BasePresenter2<ChatDetailView> {

    /**
     * Extends BasePresenter2 bound to ChatDetailView, so despite the View name it acts as the chat
     * presenter.
     */
    void setTargetUserId(String targetUserId);

    void sendMessage(String content, int type, String extra);

    void getUnreadCount(int otherId);

    void loadBuddyInfo();

    void loadChatDetail();

    void withdrawMessage(String messageId, String content, int position, int type);

    void onRefresh();

    /**
     * Returns the number of the history page being loaded, starting at 1.
     */
    int getPageNo();

}
