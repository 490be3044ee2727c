/*
 * Declares Retrofit endpoints for review content: the review-info query, adding and deleting
 * product effects, fetching, submitting and modifying a comparison, and loading group columns.
 * Form-encoded calls send each @Field as a form parameter, while submit and modify take a whole
 * @FieldMap built by the caller. groupColumn is a GET with query parameters. Each method returns
 * an RxJava Observable, and no request goes out until it is subscribed.
 */
package edit.publish.api;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.norberex.review.bean.ReviewDetailBean;
import com.norberex.common.response.BaseResponse;
import com.norberex.edit.bean.resp.RespGroupColumn;
import com.norberex.edit.dto.PublishCommentsModifyRespDto;
import com.norberex.edit.dto.PublishCommentsRespDto;
import com.norberex.edit.dto.ReviewInfoRespDto;
import com.norberex.edit.vo.ProductLabelBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommentsApi {
    /**
     * 评测点赞收藏--查询是否可以编辑信息
     *
     * @param activityId 涉及活动id
     * @param productId  商品id
     * @param groupId    栏目id
     * @param type       类型
     * @return BaseResponse<ReviewInfoRespDto>
     */
    @FormUrlEncoded
    @POST("usercenter/reviewinfo")
    Observable<BaseResponse<ReviewInfoRespDto>> reviewInfo(@Field("activity_id") String activityId,
                                                    @Field("product_id") String productId,
                                                    @Field("group_id") int groupId,
                                                    @Field("type") int type);


    /**
     * 删除产品功效
     *
     * @param id        产品功效id
     * @param productId 商品id
     * @return BaseResponse<JsonElement>
     */
    @FormUrlEncoded
    @POST("usercenter/effectdetele")
    Observable<BaseResponse<JsonElement>> deleteEffect(@Field("id") @NonNull String id,
                                                       @Field("product_id") @NonNull String productId);


    /**
     * 添加商品功效
     */
    @FormUrlEncoded
    @POST("usercenter/effectadd")
    Observable<BaseResponse<ProductLabelBean>> addEffect(@Field("content") String content,
                                                         @Field("product_id") String productId);

    /**
     * 修改 评测点赞收藏
     *
     * @param params parm
     * @return BaseResponse<PublishCommentsModifyRespDto>
     */
    @FormUrlEncoded
    @POST("content/comparison/modify")
    Observable<BaseResponse<PublishCommentsModifyRespDto>> modifyComparison(@FieldMap Map<String, Object> params);


    /**
     * Sends cid as a form field and returns the comparison detail as ReviewDetailBean.
     */
    @FormUrlEncoded
    @POST("content/comparison/detail")
    Observable<BaseResponse<ReviewDetailBean>> comparisonDetail(@Field("cid") int cid);

    /**
     * 提交 评测点赞收藏
     */
    @FormUrlEncoded
    @POST("content/comparison/submit")
    Observable<BaseResponse<PublishCommentsRespDto>> submitComparison(@FieldMap Map<String, Object> params);

    /**
     * 获取Group 话题
     */
    @GET("group/column")
    Observable<BaseResponse<RespGroupColumn>> groupColumn(@Query("topic_id") int groupId, @Query("type") int type);
}
