/*
 * Exposes the chat, follow, message-list and notification requests of ChatApi as Observables for
 * callers. Each method obtains a ChatApi from RetrofitManager through getApi, issues the matching
 * call with its arguments unchanged, and passes the Observable through
 * RxSchedulers.applySchedulers before returning it. Callers normally share one instance from
 * getInstance, and the class keeps no state besides that static instance.
 */
package news.chat.data;

import com.norberex.basebean.ChatSumBean;
import com.norberex.common.response.BaseResponse;
import com.norberex.news.bean.ChatUserInfoBean;
import com.norberex.news.bean.RespChatDetail;
import com.norberex.news.bean.RespChattingList;
import com.norberex.news.bean.SysNotificationBean;
import com.norberex.news.bean.UnreadBean;
import com.norberex.news.bean.UserMsgBean;

import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * description ： 聊天系统 Model
 */
public class ChatRepository {

    /**
     * volatile so that a thread seeing it non-null also sees a fully built ChatRepository under
     * the double-checked locking in getInstance.
     */
    public static volatile ChatRepository instance;

    /**
     * Calls getApi once and drops the result; every request method calls getApi again for itself.
     */
    public ChatRepository() {
        getApi();
    }

    /**
     * The outer null test skips locking once the instance exists; the inner one, inside the lock,
     * stops two threads that both saw null from each building an instance.
     */
    public static ChatRepository getInstance() {
        if (instance == null) {
            synchronized (ChatRepository.class) {
                if (instance == null) {
                    instance = new ChatRepository();
                }
            }
        }
        return instance;
    }


    public Observable<BaseResponse> blockUser(String another, int type) {
        return RxSchedulers.applySchedulers(getApi().blockUser(another, type));
    }

    public Observable<BaseResponse> followUsers(String uids) {
        return RxSchedulers.applySchedulers(getApi().batchFollow(uids));
    }

    public Observable<BaseResponse> withdrawMessage(String another, String msgId) {
        return RxSchedulers.applySchedulers(getApi().withdrawMsg(another,msgId));
    }

    /**
     * Maps to chattingContent: another names the chat partner, while pageNumber and pageSize go
     * out as the pageNum and pageSize query values.
     */
    public Observable<BaseResponse<RespChatDetail>> getChatDetail(String another, int pageNumber, int pageSize) {
        return RxSchedulers.applySchedulers(getApi().getChattingContent(another, pageNumber, pageSize));
    }

    public Observable<BaseResponse<RespChattingList>> getChattingList(int pageNumber, int pageSize) {
        return RxSchedulers.applySchedulers(getApi().getChattingList(pageNumber, pageSize));
    }

    public Observable<BaseResponse<ChatSumBean>> getChatSummary() {
        return RxSchedulers.applySchedulers(getApi().getChatSum());
    }

    public Observable<BaseResponse<List<UserMsgBean>>> getUserMessages(int pageNumber, int pageSize, String type) {
        return RxSchedulers.applySchedulers(getApi().getUserMsgList(pageNumber, pageSize, type));
    }

    /**
     * Asks RetrofitManager for a ChatApi on each call; being final, subclasses cannot change where
     * requests are sent.
     */
    public final ChatApi getApi() {
        return RetrofitManager.getInstance().create(ChatApi.class);
    }

    public Observable<BaseResponse<List<ChatUserInfoBean>>> getRecommendUsers(int pageSize) {
        return RxSchedulers.applySchedulers(getApi().getRecommendUser(pageSize));
    }

    public Observable<BaseResponse<List<SysNotificationBean>>> getSysNotices(int pageNumber, int pageSize) {
        return RxSchedulers.applySchedulers(getApi().getSysNoticeList(pageNumber, pageSize));
    }

    public Observable<BaseResponse<UnreadBean>> getUnreadCount(String chattingId, int otherId) {
        return RxSchedulers.applySchedulers(getApi().getUnreadCount(chattingId, otherId));
    }

    public Observable<BaseResponse> removeChatting(String another) {
        return RxSchedulers.applySchedulers(getApi().removeChatting(another));
    }

    /**
     * Each entry of kv is sent as one form field of the sendMessage request through Retrofit's
     * FieldMap.
     */
    public Observable<BaseResponse> sendMessage(HashMap<String, Object> kv) {
        return RxSchedulers.applySchedulers(getApi().sendMessage(kv));
    }

    public Observable<BaseResponse> setFollowTag(int followUid, int source, int isDel){
        return RxSchedulers.applySchedulers(getApi().setFollowTag(followUid, source, isDel));
    }

    public Observable<BaseResponse> startChatting(String another) {
        return RxSchedulers.applySchedulers(getApi().startChatting(another));
    }

}
