/*
 * Retrofit interface that declares the comment endpoints as POST calls returning RxJava
 * Observables of BaseResponse; Retrofit builds the implementation at runtime. Most calls are
 * form-encoded, either field by field or from a HashMap of fields. submitComments instead sends a
 * prebuilt FormBody. No request is made until an Observable is subscribed.
 */
package com.norberex.common.comments;

import com.norberex.basebean.CommentBean;
import com.norberex.basebean.CommentInfo;
import com.norberex.common.bean.LiveCommentBean;
import com.norberex.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommentsApiService {
    /**
     * 1.评论 赞:POST返回格式json
     * /user/commentpraise
     *
     * @param comment_id 评论ID
     * @param type       类型
     */
    @FormUrlEncoded
    @POST("user/commentpraise")
    Observable<BaseResponse> commentPraise(
            @Field("comment_id") String comment_id,
            @Field("type") int type
    );

    /**
     * 2.删除评论:POST返回格式json
     * /content/delComment
     *
     * @param comment_id 评论ID
     */
    @FormUrlEncoded
    @POST("content/delComment")
    Observable<BaseResponse> delComments(@Field("id") int comment_id);

    /**
     * 3.评论详情:POST返回格式json
     * /content/commentdetail
     *
     * @param params 请求参数
     */
    @POST("content/commentdetail")
    @FormUrlEncoded
    Observable<BaseResponse<ArrayList<CommentBean>>> getDetailCommentList(@FieldMap HashMap<String, String> params);

    /**
     * Uses the same endpoint as getDetailCommentList, but the payload is read as one
     * LiveCommentBean holding comments, gifts, heat and shares rather than as a list.
     */
    @POST("content/commentdetail")
    @FormUrlEncoded
    Observable<BaseResponse<LiveCommentBean>> getLiveCommentList(@FieldMap HashMap<String, String> params);

    /**
     * 4.二级回复数据:POST返回格式json
     * /content/commentsecond
     *
     * @param params 请求参数
     */
    @POST("content/commentsecond")
    @FormUrlEncoded
    Observable<BaseResponse<ArrayList<CommentBean.ReplyBean>>> getSecondCommentList(@FieldMap HashMap<String, String> params);

    /**
     * 5.评论列表接口:POST返回格式json
     * /content/commentvotedetail
     *
     * @param params 请求参数
     */
    @POST("content/commentvotedetail")
    @FormUrlEncoded
    Observable<BaseResponse<ArrayList<CommentBean>>> getVoteCommentList(@FieldMap HashMap<String, String> params);

    /**
     * 6.发表评论接口:POST返回格式json
     * /content/publishcomment
     *
     * @param body 请求参数
     */
    @POST("content/publishcomment")
    Observable<BaseResponse<CommentInfo>> submitComments(@Body FormBody body);




}
