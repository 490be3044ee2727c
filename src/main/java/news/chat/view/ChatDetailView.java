package news.chat.view;

import com.norberex.news.bean.RespChatDetail;
import com.norberex.news.bean.RespChatUserInfo;

import app.mvp.base.BaseView;

/**
 * description ：聊天对话 View
 */

public interface ChatDetailView extends BaseView {

    /**
     * Called with the list position, the message type and the content of the withdrawn message.
     */
    void onMessageWithdrawn(int position, int type, String content);

    void showChatDetail(RespChatDetail chatDetail);

    void showBuddyInfo(RespChatUserInfo buddy);

    /**
     * Called when sending a message fails.
     */
    void onSendFailed();

    void onSendSuccess();

    void onLoadFailed();

}
