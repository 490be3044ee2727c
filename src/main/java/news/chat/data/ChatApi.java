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

import g.b.l_2;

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
    l_2<BaseResponse> setFollowTag(@Field("followUid") int followUid,@Field("source") int source,@Field("isDel") int isDel);


    // 批量关注用户
    @FormUrlEncoded
    @POST("userinfo/batchfollow")
    l_2<BaseResponse> batchFollow(@Field("uids") String uids);

    // 屏蔽或解除屏蔽聊天
    @FormUrlEncoded
    @POST("message/chat/blockUser")
    l_2<BaseResponse> blockUser(@Field("another") String another, @Field("type") int type);

    // 推荐用户列表
    @FormUrlEncoded
    @POST("userinfo/recommenduser")
    l_2<BaseResponse<List<ChatUserInfoBean>>> getRecommendUser(@Field("pageSize") int pageSize);

    // 点赞我的信息列表
    @GET("message/getgreat")
    l_2<BaseResponse<List<PraiseBean>>> getGreat(@Query("pageNum") int pageNumber, @Query("pageSize") int pageSize);

    // 撤销消息
    @FormUrlEncoded
    @POST("message/chat/withdrawMsg")
    l_2<BaseResponse> withdrawMsg(@Field("another") String another, @Field("msg_id") String msgId);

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
    l_2<BaseResponse<List<UserMsgBean>>> getUserMsgList(@Field("pageNum") int pageNumber, @Field("pageSize") int pageSize, @Field("type") String type);

    /**
     * 开始聊天
     */
    @FormUrlEncoded
    @POST("message/chat/startChatting")
    l_2<BaseResponse> startChatting(@Field("another") String another);

    /**
     * 获取 聊天消息总数量摘要数据
     *
     * @return ChatSumBean
     */
    @POST("message/chattingsum")
    l_2<BaseResponse<ChatSumBean>> getChatSum();

    /**
     * 获取 未读消息计数
     */
    @FormUrlEncoded
    @POST("message/getunreadcount")
    l_2<BaseResponse<UnreadBean>> getUnreadCount(@Field("chattingId") String chattingId, @Field("otherId") int otherId);

    /**
     * 获取 聊天对象信息
     */
    @GET("message/chat/getBuddyInfo")
    l_2<BaseResponse<RespChatUserInfo>> getBuddyInfo(@Query("another")String another);

    /**
     * 获取 聊天对话内容列表
     */
    @GET("message/chat/chattingContent")
    l_2<BaseResponse<RespChatDetail>> getChattingContent(@Query("another") String another, @Query("pageNum") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 获取聊天列表
     */
    @GET("message/chat/chattingList")
    l_2<BaseResponse<RespChattingList>> getChattingList(@Query("pageNum") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * 删除 聊天会话
     */
    @FormUrlEncoded
    @POST("message/chat/removeChatting")
    l_2<BaseResponse> removeChatting(@Field("another") String another);


    /**
     * 发送 聊天
     */
    @FormUrlEncoded
    @POST("message/chat/sendMessage")
    l_2<BaseResponse> sendMessage(@FieldMap HashMap<String, Object> maps);

    /**
     * 获取 官方消息 分页列表数据
     */
    @GET("message/sysNoticeList")
    l_2<BaseResponse<List<SysNotificationBean>>> getSysNoticeList(@Query("pageNum") int pageNumber, @Query("pageSize") int pageSize);

}
