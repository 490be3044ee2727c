/*
 * Declares Retrofit endpoints for topic and circle data. Each one is sent as an HTTP POST and
 * returns an RxJava Observable wrapping a BaseResponse, so callers choose the threads and
 * subscribe. The form-encoded methods send their arguments as named form fields. Two methods share
 * the topic/searchlist path and differ only in which fields they send.
 */
package com.norberex.circle.api;

import com.norberex.basebean.CategoryBean;
import com.norberex.basebean.TopicAllData;
import com.norberex.circle.bean.CircleDetailData;
import com.norberex.circle.bean.resp.RespAddTopic;
import com.norberex.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TopicService {
    /**
     * 获取圈子分类
     *
     * @return
     */
    @POST("topic/categorylist")
    Observable<BaseResponse<List<CategoryBean>>> getCircleType();


    /***
     * 获取子栏目
     * @param topicId
     * @return
     */
    @FormUrlEncoded
    @POST("topic/searchlist")
    Observable<BaseResponse<List<CategoryBean>>> getChildSection(@Field("topicId") int topicId);


    @FormUrlEncoded
    @POST("group/groupinfo")
    Observable<BaseResponse<CircleDetailData>> getGroupInfo(@Field("group_id") int group_id);


    /**
     * 微头条发布内容校验
     *
     * @return
     */
    @FormUrlEncoded
    @POST("content/feed/check")
    Observable<BaseResponse> checkContent(@Field("content") String content);


    @FormUrlEncoded
    @POST("topic/searchlist")
    Observable<BaseResponse<TopicAllData>> getCircleSearch(@Field("name") String name, @Field("lastId") int page, @Field("pageSize") int pageSize);


    @FormUrlEncoded
    @POST("topic/add")
    Observable<BaseResponse<RespAddTopic>> addTopic(@Field("name") String name);

}
