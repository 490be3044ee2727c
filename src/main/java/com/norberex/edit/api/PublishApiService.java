/*
 * Declares the Retrofit endpoints for publishing and editing product reviews: submitting a new
 * review, loading a review's detail and prefilled info, modifying it, fetching topic-column data,
 * and adding or deleting product effect labels. Every method returns an RxJava Observable of
 * BaseResponse, so each request is sent when the stream is subscribed. The submit endpoint can be
 * reached two ways, as a form-encoded field map or as a JSON body. Callers pick the overload that
 * matches the payload they built.
 */
package com.norberex.edit.api;

import com.google.gson.JsonElement;
import com.norberex.common.response.BaseResponse;
import com.norberex.review.bean.ReviewDetailBean;
import com.norberex.edit.bean.resp.RespGroupColumn;
import com.norberex.edit.dto.PublishCommentsModifyRespDto;
import com.norberex.edit.dto.PublishCommentsReqDto;
import com.norberex.edit.dto.PublishCommentsRespDto;
import com.norberex.edit.dto.ReviewInfoRespDto;
import com.norberex.edit.vo.ProductLabelBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface PublishApiService {

    /**
     * 发布点评提交接口
     */
    @POST("content/comparison/submit")
    @FormUrlEncoded
    Observable<BaseResponse<PublishCommentsRespDto>> submitComparison(@FieldMap Map<String, Object> parms);

    /**
     * 发布点评提交接口，
     */
    @POST("content/comparison/submit")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseResponse<PublishCommentsRespDto>> submitComparison(@Body PublishCommentsReqDto dto);

    /**
     * 随手拍选择话题页面的子页面数据
     **/
    @GET("group/column")
    Observable<BaseResponse<RespGroupColumn>> getTopicData(@Query("topic_id") int topic_id, @Query("type") int type);

    /**
     * 发布点评详情
     **/
    @FormUrlEncoded
    @POST("content/comparison/detail")
    Observable<BaseResponse<ReviewDetailBean>> getReviewDetail(@Field("cid") int cid);

    /**
     * Sends the edited review as form fields, one field per map entry, so the map's keys must be
     * the server's field names.
     */
    @POST("content/comparison/modify")
    @FormUrlEncoded
    Observable<BaseResponse<PublishCommentsModifyRespDto>> modifyComparison(@FieldMap Map<String, Object> params);

    //修改点评 获取评论内容
    @POST("usercenter/reviewinfo")
    @FormUrlEncoded
    Observable<BaseResponse<ReviewInfoRespDto>> getReviewInfo(@Field("activity_id") String activity_id,
                                                              @Field("product_id") int product_id,
                                                              @Field("group_id") int group_id,
                                                              @Field("type") int type);

    @POST("usercenter/effectadd")
    @FormUrlEncoded
    Observable<BaseResponse<ProductLabelBean>> addProductEffect(@Field("content") String content, @Field("product_id") int productid);

    /**
     * The result stays a raw Gson JsonElement, so the caller reads whatever the server returns
     * without a fixed bean; both ids are sent as strings.
     */
    @POST("usercenter/effectdetele")
    @FormUrlEncoded
    Observable<BaseResponse<JsonElement>> deleteProductEffect(@Field("id") String id, @Field("product_id") String productId);
}
