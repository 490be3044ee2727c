/*
 * Declares the Retrofit endpoints for loading, praising, publishing and deleting comments. Each
 * call returns an RxJava Observable of BaseResponse, so no request is sent until it is subscribed.
 * @FormUrlEncoded posts send named fields or a field map as the form body, the publish calls send
 * a prebuilt FormBody, and the GET calls put their map into the query string.
 */
package app.comment.api;

import com.norberex.basebean.CommentBean;
import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.LiveCommentBean;
import com.norberex.basebean.RespCommentBean;
import com.norberex.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface CommentApi {


    /**
     * @return 二级评论
     */
    @FormUrlEncoded
    @POST("content/commentsecond")
    Observable<BaseResponse<ArrayList<CommentBean.ReplyBean>>> getSecondComments(@FieldMap HashMap<String, Object> map);

    /**
     * Vote detail of a comment; unlike most maps here, this one takes string values.
     */
    @FormUrlEncoded
    @POST("content/commentvotedetail")
    Observable<BaseResponse<RespCommentBean>> getCommentVoteDetail(@FieldMap HashMap<String, String> map);

    /**
     * @return 装备详情评论列表
     */
    @GET("/content/equipcommentdetail")
    Observable<BaseResponse<RespCommentBean>> getEquipCommentDetail(@QueryMap HashMap<String, Object> map);

    /**
     * @return 评论点赞
     */
    @FormUrlEncoded
    @POST("user/commentpraise")
    Observable<BaseResponse> praiseComment(@Field("comment_id") String comment_id, @Field("type") int type);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("user/equipcommentpraise")
    Observable<BaseResponse> praiseEquipComment(@Field("comment_id") String comment_id, @Field("type") int type);

    /**
     * 发布评论
     */
    @POST("content/publishcomment")
    Observable<BaseResponse<CommentInfo>> publishComment(@Body FormBody requestBody);

    /**
     * 发布装备评论
     */
    @POST("content/equipPublishComment")
    Observable<BaseResponse<CommentInfo>> publishEquipComment(@Body FormBody requestBody);

    /**
     * @return 装备评论的二级评论
     */
    @GET("content/equipCommentSecond")
    Observable<BaseResponse<ArrayList<CommentBean.ReplyBean>>> getEquipSecondComments(@QueryMap HashMap<String, Object> map);

    /**
     * 删除评论
     */
    @FormUrlEncoded
    @POST("content/delComment")
    Observable<BaseResponse> deleteComment(@Field("id") int cid);


    /**
     * 原评论详情
     */
    @FormUrlEncoded
    @POST("content/commentdetail")
    Observable<BaseResponse<RespCommentBean>> getCommentDetail(@FieldMap HashMap<String, Object> map);

    /**
     * Same endpoint as getCommentDetail, but the response is parsed into LiveCommentBean and the
     * map holds strings.
     */
    @FormUrlEncoded
    @POST("content/commentdetail")
    Observable<BaseResponse<LiveCommentBean>> getLiveCommentDetail(@FieldMap HashMap<String, String> map);

    /**
     * The result is read into the same RespCommentBean type as the comment detail calls, with the
     * map sent as query parameters.
     */
    @GET("content/getforwardloglist")
    Observable<BaseResponse<RespCommentBean>> getForwardLogList(@QueryMap HashMap<String, Object> map);
}
