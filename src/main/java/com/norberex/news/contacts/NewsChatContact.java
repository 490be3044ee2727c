/*
 * Contract for the chat screen. Its presenter loads pages of chat history, sends and withdraws
 * messages and queries unread counts, while the view receives each ChatContentBean page or is told
 * whether a send succeeded.
 */
package com.norberex.news.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.news.bean.ChatContentBean;

import java.util.HashMap;

public interface NewsChatContact {
    interface ViewI extends IBaseView{

        void showView(ChatContentBean contentBean);

        void getNewsList();

        /**
         * Hands back the image URL and size that were sent with the message.
         */
        void sendSuccess(String imageUrl,String imgWH);

        void sendError();
    }
    interface IModel extends IBaseModel {

    }

    interface IPresenter extends IBasePresenter<ViewI> {

        /**
         * maxId and minId match the repository's start and last, which are sent as the form fields
         * id and lastId.
         */
        void getChatInfo(String another, int pageNum, int pageSize, int maxId, int minId);

        void sendMessage(HashMap<String,Object> map, String imageUrl, String imgWH);

        void drawMessage(int messageId);
        void getUnreadCount(String chattingId, int otherId);
    }
}
