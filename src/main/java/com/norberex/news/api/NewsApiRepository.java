/*
 * Exposes the news and chat HTTP calls through one lazily created, process-wide instance. Each
 * public method gets a NewsApiService from RetrofitManager through getNewsApiService() and calls
 * the matching endpoint method with its own arguments. It passes the resulting Observable through
 * BaseTransformer.switchSchedulers before returning it. The repository keeps no per-request state,
 * so its methods may be called in any order.
 */
package com.norberex.news.api;

import com.norberex.basebean.ChatSumBean;
import com.norberex.basecore.retrofit.BaseTransformer;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.common.response.BaseResponse;
import com.norberex.news.bean.ChatContentBean;
import com.norberex.news.bean.ChatListBean;
import com.norberex.news.bean.ChatUserInfoBean;
import com.norberex.review.bean.NewsListBean;
import com.norberex.news.bean.UnreadBean;
import com.norberex.news.bean.UserMsgBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public class NewsApiRepository {
    /**
     * volatile makes the fully built instance visible to other threads once it is assigned.
     * Without it, the unlocked first null check in getInstance could see a partly constructed
     * object.
     */
    private static volatile NewsApiRepository instance = null;

    private NewsApiService newsApiService = null;

    private NewsApiRepository() {
        newsApiService = getNewsApiService();
    }

    /**
     * Uses double-checked locking. The outer check skips the lock once the instance exists, and
     * the inner check stops two threads that both saw null from each building one.
     */
    public static NewsApiRepository getInstance() {
        if (instance == null) {
            synchronized (NewsApiRepository.class) {
                if (instance == null) {
                    instance = new NewsApiRepository();
                }
            }
        }
        return instance;
    }

    private NewsApiService getNewsApiService() {
        return RetrofitManager.getInstance().create(NewsApiService.class);
    }

    private NewsApiService getNewsApiService(boolean token) {
        return RetrofitManager.getInstance().createService(NewsApiService.class, token);
    }

    /**
     * Posts to message/usermsglist, with msgType sent as the form field type. getCommentList calls
     * the same endpoint but parses the list as UserMsgBean instead of NewsListBean.
     */
    public Observable<BaseResponse<List<NewsListBean>>> getUserMsgList(int pageNum, int pageSize, String msgType) {
        return BaseTransformer.switchSchedulers(getNewsApiService().userMsgList(pageNum, pageSize, msgType));
    }

    public Observable<BaseResponse<List<ChatListBean>>> getChattingList(int pageNum, int pageSize) {
        return BaseTransformer.switchSchedulers(getNewsApiService().getChattingList(pageNum, pageSize));
    }  

    public Observable<BaseResponse<ChatSumBean>> getChattingSum() {
        return BaseTransformer.switchSchedulers(getNewsApiService().getChattingSum());
    }

    /**
     * start and last are sent as the form fields id and lastId. The service names these parameters
     * maxId and minId.
     */
    public Observable<BaseResponse<ChatContentBean>> getChatContentBean(String another, int pageNum, int pageSize, int start, int last) {
        return BaseTransformer.switchSchedulers(getNewsApiService().getChatContentBean(another, pageNum, pageSize, start, last));
    }

    /**
     * Every key and value in hashMap goes out as a form field, so the caller alone decides the
     * message's fields.
     */
    public Observable<BaseResponse> sendMessage(HashMap<String, Object> hashMap) {
        return BaseTransformer.switchSchedulers(getNewsApiService().sendMessage(hashMap));
    }

    public Observable<BaseResponse> drawMessage(int messageId) {
        return BaseTransformer.switchSchedulers(getNewsApiService().drawMessage(messageId));
    }

    public Observable<BaseResponse> addBlack(String another, int type) {
        return BaseTransformer.switchSchedulers(getNewsApiService().addBlack(another, type));
    }

    /**
     * Reads the chat partner's info from the message/blockview endpoint.
     */
    public Observable<BaseResponse<ChatUserInfoBean>> getChatUserInfo(String another) {
        return BaseTransformer.switchSchedulers(getNewsApiService().getChatUserBean(another));
    }

    public Observable<BaseResponse> startChatting(String another) {
        return BaseTransformer.switchSchedulers(getNewsApiService().startChatting(another));
    }

    public Observable<BaseResponse<List<UserMsgBean>>> getCommentList(int pageNum, int pageSize, String msgType) {
        return BaseTransformer.switchSchedulers(getNewsApiService().getCommentList(pageNum, pageSize, msgType));
    }

    public Observable<BaseResponse<List<ChatUserInfoBean>>> getRecommendList(int pageSize) {
        return BaseTransformer.switchSchedulers(getNewsApiService().getRecommendList(pageSize));
    }

    /**
     * uId is sent as the form field followUid.
     */
    public Observable<BaseResponse> setFollowTag(int uId, int source, int isDel) {
        return BaseTransformer.switchSchedulers(getNewsApiService().setFollowTag(uId, source, isDel));
    }

    public Observable<BaseResponse> batchFollow(String uids) {
        return BaseTransformer.switchSchedulers(getNewsApiService().batchFollow(uids));
    }

    public Observable<BaseResponse> removeChatting(int id) {
        return BaseTransformer.switchSchedulers(getNewsApiService().removeChatting(id));
    }

    public Observable<BaseResponse<UnreadBean>> getUnreadCount(String chattingId, int otherId) {
        return BaseTransformer.switchSchedulers(getNewsApiService().getUnreadCount(chattingId, otherId));
    }
}
