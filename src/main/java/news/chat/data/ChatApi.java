package news.chat.data;

import com.norberex.basebean.ChatSumBean;
import com.norberex.common.response.BaseResponse;
import com.norberex.news.bean.ChatUserInfoBean;
import com.norberex.home.content.resp.PraiseBean;
import com.norberex.news.bean.RespChatDetail;
import com.norberex.news.bean.RespChatUserInfo;
import com.norberex.news.bean.RespChattingList;
import com.norberex.news.bean.SysNotificationBean;
import com.norberex.news.bean.UnreadBean;
import com.norberex.news.bean.UserMsgBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * description ：聊天系统 Api
 */
public interface ChatApi {

    // 关注用户时同步标签
    @FormUrlEncoded
    @POST("userinfo/setfollowtag")
    Observable<BaseResponse> setFollowTag(@Field("followUid") int followUid,@Field("source") int source,@Field("isDel") int isDel);


    // 批量关注用户
    @FormUrlEncoded
    @POST("userinfo/batchfollow")
    Observable<BaseResponse> batchFollow(@Field("uids") String uids);

    // 屏蔽或解除屏蔽聊天
    @FormUrlEncoded
    @POST("message/chat/blockUser")
    Observable<BaseResponse> blockUser(@Field("another") String another, @Field("type") int type);

    // 推荐用户列表
    @FormUrlEncoded
    @POST("userinfo/recommenduser")
    Observable<BaseResponse<List<ChatUserInfoBean>>> getRecommendUser(@Field("pageSize") int pageSize);

    // 点赞我的信息列表
    @GET("message/getgreat")
    Observable<BaseResponse<List<PraiseBean>>> getGreat(@Query("pageNum") int pageNumber, @Query("pageSize") int pageSize);

    // 撤销消息
    @FormUrlEncoded
    @POST("message/chat/withdrawMsg")
    Observable<BaseResponse> withdrawMsg(@Field("another") String another, @Field("msg_id") String msgId);

    /**
     * 获取 用户消息列表
     *
     * @param pageNumber 从第几页开始
     * @param pageSize   每页的记录数
     * @param type       消息类型
     * @return UserMsgBean
     */
    @FormUrlEncoded
    @POST("message/usermsglist")
    Observable<BaseResponse<List<UserMsgBean>>> getUserMsgList(@Field("pageNum") int pageNumber, @Field("pageSize") int pageSize, @Field("type") String type);

    /**
     * 开始聊天
     */
    @FormUrlEncoded
    @POST("message/chat/startChatting")
    Observable<BaseResponse> startChatting(@Field("another") String another);

    /**
     * 获取 聊天消息总数量摘要数据
     *
     * @return ChatSumBean
     */
    @POST("message/chattingsum")
    Observable<BaseResponse<ChatSumBean>> getChatSum();

    /**
     * 获取 未读消息计数
     */
    @FormUrlEncoded
    @POST("message/getunreadcount")
    Observable<BaseResponse<UnreadBean>> getUnreadCount(@Field("chattingId") String chattingId, @Field("otherId") int otherId);

    /**
     * 获取 聊天对象信息
     */
    @GET("message/chat/getBuddyInfo")
    Observable<BaseResponse<RespChatUserInfo>> getBuddyInfo(@Query("another")String another);

    /**
     * 获取 聊天对话内容列表
     */
    @GET("message/chat/chattingContent")
    Observable<BaseResponse<RespChatDetail>> getChattingContent(@Query("another") String another, @Query("pageNum") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 获取聊天列表
     */
    @GET("message/chat/chattingList")
    Observable<BaseResponse<RespChattingList>> getChattingList(@Query("pageNum") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 删除 聊天会话
     */
    @FormUrlEncoded
    @POST("message/chat/removeChatting")
    Observable<BaseResponse> removeChatting(@Field("another") String another);


    /**
     * 发送 聊天
     */
    @FormUrlEncoded
    @POST("message/chat/sendMessage")
    Observable<BaseResponse> sendMessage(@FieldMap HashMap<String, Object> maps);

    /**
     * 获取 官方消息 分页列表数据
     */
    @GET("message/sysNoticeList")
    Observable<BaseResponse<List<SysNotificationBean>>> getSysNoticeList(@Query("pageNum") int pageNumber, @Query("pageSize") int pageSize);

}
