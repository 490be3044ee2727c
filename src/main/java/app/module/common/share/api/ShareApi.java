/*
 * Declares the Retrofit endpoints the share module calls, each returning an RxJava Observable that
 * wraps the server reply in BaseResponse. Paths are relative and resolve against the base URL of
 * the Retrofit instance that creates this interface. Most calls send form-encoded POST fields,
 * while the share-URL lookup is a GET whose map entries become query parameters.
 */
package app.module.common.share.api;

import com.google.gson.JsonObject;
import com.norberex.basebean.ShareBean;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.share.bean.RespPersonList;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ShareApi {
    /**
     * Each map entry becomes a query parameter, and the reply data is a string-to-string map.
     */
    @GET("contentcp/shareurl")
    Observable<BaseResponse<Map<String, String>>> getShareUrl(@QueryMap Map<String, Object> map);

    //分享好友列表
    @FormUrlEncoded
    @POST("message/personlist")
    Observable<BaseResponse<RespPersonList>> getPersonList(@Field("nickName") String name);

    //作品屏蔽
    @FormUrlEncoded
    @POST("content/shield")
    Observable<BaseResponse> shieldContent(@Field("id") int id);

    //删除作品
    @FormUrlEncoded
    @POST("user/user/delworkds")
    Observable<BaseResponse> deleteWorks(@Field("ids") String ids, @Field("type") int type);

    //对个人置顶
    @FormUrlEncoded
    @POST("usercenter/usertop")
    Observable<BaseResponse> setUserTop(@Field("status") int status, @Field("cid") int cid, @Field("type") int type);

    //发送聊天消息
    @FormUrlEncoded
    @POST("message/chat/sendMessage")
    Observable<BaseResponse> sendChatMessage(@Field("another") String another, @Field("type") int type, @Field("content") String content, @Field("contentId") String contentId);

    @FormUrlEncoded
    @POST("contentcp/shopurl")
    Observable<BaseResponse<Map<String, String>>> getShopUrl(@FieldMap Map<String, Object> map);

    //获取话题分享链接
    @FormUrlEncoded
    @POST("content/topicshare")
    Observable<BaseResponse<JsonObject>> getTopicShare(@Field("gid") int gid, @Field("type") int type);

    //活动、内容等单独分享相关参数接口
    @FormUrlEncoded
    @POST("content/activityshare")
    Observable<BaseResponse<ShareBean>> getActivityShare(@Field("aid") int aid, @Field("type") int type, @Field("pattern") int pattern);

    //活动、内容等单独分享相关参数接口
    @FormUrlEncoded
    @POST("content/contentshare")
    Observable<BaseResponse<ShareBean>> getContentShare(@Field("content_id") int id);
}
