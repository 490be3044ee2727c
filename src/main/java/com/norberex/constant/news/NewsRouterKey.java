/*
 * Keys under which chat details and recommended-user data are passed between news screens; each
 * value is its field name in lower case, so all are distinct.
 */
package com.norberex.constant.news;

public interface NewsRouterKey {
    /**聊天详情中,聊天id**/
    String KEY_CHAT_ID = "key_chat_id";

    /**聊天详情中,对方的昵称**/
    String KEY_CHAT_NICKNAME = "key_chat_nickname";

    /**聊天详情中,对方的头像**/
    String KEY_CHAT_AVATAR = "key_chat_avatar";

    /**聊天详情中,对方的UID**/
    String KEY_CHAT_ANOTHER_UID = "key_chat_another_uid";

    /**推荐用户数据**/
    String KEY_NEWS_RECOMMEND_USER = "key_news_recommend_user";
}
