package com.norberex.news.api;

import com.norberex.basebean.ChatSumBean;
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

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit definitions for the message and userinfo endpoints; every call is a POST, and all but
 * getChattingSum send their arguments form-encoded.
 */
public interface NewsApiService {

    /**
     * 聊天列表
     *
     * @param pageNum  当前页数
     * @param pageSize 分页尺寸
     */
    @FormUrlEncoded
    @POST("message/chattinglist")
    Observable<BaseResponse<List<ChatListBean>>> getChattingList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 新消息列表
     *
     * @param pageNum  当前页数
     * @param pageSize 分页尺寸
     * @param msgType  消息类型
     */
    @FormUrlEncoded
    @POST("message/usermsglist")
    Observable<BaseResponse<List<NewsListBean>>> userMsgList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("type") String msgType);

    /**
     * 聊天信息汇总统计
     */
    @POST("message/chattingsum")
    Observable<BaseResponse<ChatSumBean>> getChattingSum();

    /**
     * 获取聊天记录
     *
     * @param another  对方用户id
     * @param pageNum  当前页数
     * @param pageSize 分页尺寸
     * @param maxId    消息id
     * @param minId    最后一条消息id
     */
    @FormUrlEncoded
    @POST("message/chattingcontent")
    Observable<BaseResponse<ChatContentBean>> getChatContentBean(@Field("another") String another, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("id") int maxId, @Field("lastId") int minId);

    /**
     * 发送消息
     */
    @FormUrlEncoded
    @POST("message/sendmessage")
    Observable<BaseResponse> sendMessage(@FieldMap HashMap<String, Object> map);

    /**
     * 撤回消息
     *
     * @param messageId 消息id
     */
    @FormUrlEncoded
    @POST("message/drawmessage")
    Observable<BaseResponse> drawMessage(@Field("messageId") int messageId);

    /**
     * 拉黑用户
     *
     * @param another   对方用户id
     * @param blockType 拉黑类型
     */
    @FormUrlEncoded
    @POST("message/blockuser")
    Observable<BaseResponse> addBlack(@Field("another") String another, @Field("type") int blockType);

    /**
     * 聊天的用户信息
     *
     * @param another 对方用户id
     */
    @FormUrlEncoded
    @POST("message/blockview")
    Observable<BaseResponse<ChatUserInfoBean>> getChatUserBean(@Field("another") String another);

    /**
     * 开始聊天
     *
     * @param another 对方用户id
     */
    @FormUrlEncoded
    @POST("message/startchatting")
    Observable<BaseResponse> startChatting(@Field("another") String another);

    /**
     * 消息列表
     *
     * @param pageNum  当前页数
     * @param pageSize 分页尺寸
     * @param msgType  消息类型
     */
    @FormUrlEncoded
    @POST("message/usermsglist")
    Observable<BaseResponse<List<UserMsgBean>>> getCommentList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("type") String msgType);

    /**
     * 推荐关注列表
     *
     * @param pageSize 分页尺寸
     */
    @FormUrlEncoded
    @POST("userinfo/recommenduser")
    Observable<BaseResponse<List<ChatUserInfoBean>>> getRecommendList(@Field("pageSize") int pageSize);

    /**
     * 新关注标记已读
     *
     * @param followUid 新关注者用户id
     * @param source    标记来源
     * @param isDel     标记范围
     */
    @FormUrlEncoded
    @POST("userinfo/setfollowtag")
    Observable<BaseResponse> setFollowTag(@Field("followUid") int followUid, @Field("source") int source, @Field("isDel") int isDel);

    /**
     * 批量关注
     */
    @FormUrlEncoded
    @POST("userinfo/batchfollow")
    Observable<BaseResponse> batchFollow(@Field("uids") String uids);

    /**
     * 移除聊天
     */
    @FormUrlEncoded
    @POST("message/removechatting")
    Observable<BaseResponse> removeChatting(@Field("id") int id);

    /**
     * 未读消息数
     *
     * @param chattingId 聊天id
     * @param otherId    对方用户id
     */
    @FormUrlEncoded
    @POST("message/getunreadcount")
    Observable<BaseResponse<UnreadBean>> getUnreadCount(@Field("chattingId") String chattingId, @Field("otherId") int otherId);
}
