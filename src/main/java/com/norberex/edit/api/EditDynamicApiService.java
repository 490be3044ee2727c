/*
 * Declares the Retrofit endpoints behind the post editor: contact lookup for mentions, topic
 * search, topic types and creation, product type and product-topic lookup, adding goods, the final
 * feed submission, and the column data of the topic picker. Each method returns an RxJava
 * Observable wrapping BaseResponse, so a request goes out only once a caller subscribes, and its
 * result arrives through that stream. Paths have no leading slash, so Retrofit resolves each one
 * against the base URL of the instance that builds this service. Form-encoded methods put their
 * @Field or @FieldMap values in the body, while GET methods put theirs in the query string.
 */
package com.norberex.edit.api;

import com.norberex.shop.bean.resp.RespSearchType;
import com.norberex.common.response.BaseResponse;
import com.norberex.common.share.bean.RespPersonList;
import com.norberex.circle.bean.resp.RespAddTopic;
import com.norberex.edit.bean.resp.RespGetTopicType;
import com.norberex.edit.bean.resp.RespGroupColumn;
import com.norberex.shop.bean.resp.RespProductTopic;
import com.norberex.edit.bean.resp.RespSearchTopic;
import com.norberex.edit.bean.resp.RespSubmit;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface EditDynamicApiService {

    /**
     * @param nickName 搜索关键词
     */
    @FormUrlEncoded
    @POST("message/personlist")
    Observable<BaseResponse<RespPersonList>> reqContactList(@Field("nickName") String nickName);

    /**
     * 搜索话题
     **/
    @FormUrlEncoded
    @POST("content/content/searchtopic")
    Observable<BaseResponse<RespSearchTopic>> searchTopic(@FieldMap Map<String, Object> params);

    /**
     * 查询商品类型
     */
    @GET("search/seatchtype")
    Observable<BaseResponse<RespSearchType>> searchType(@QueryMap Map<String, Object> params);

    /**
     * 根据随手拍的主题内容获取商品主题
     */
    @FormUrlEncoded
    @POST("topic/getdynamictopic")
    Observable<BaseResponse<RespProductTopic>> getProductTopic(@Field("product_id") String product_id);

    /**
     * @param skuId    商品skuId
     * @param platform 购买平台的数组id
     */
    @FormUrlEncoded
    @POST("goods/addgoods")
    Observable<BaseResponse> addGoods(@Field("skuId") int skuId, @Field("platform") int platform);

    /**
     * 获取话题类型
     */
    @POST("content/content/gettopictype")
    Observable<BaseResponse<List<RespGetTopicType>>> getTopicType();

    /**
     * 随手拍发布添加话题
     */
    @FormUrlEncoded
    @POST("content/topic/add")
    Observable<BaseResponse<RespAddTopic>> addTopic(@Field("title") String title);

    /**
     * 随手拍发布提交接口
     */
    @POST("content/feed/submit")
    Observable<BaseResponse<RespSubmit>> submit(@Body FormBody formBody);

    /**
     * 随手拍选择话题页面的子页面数据
     */
    @GET("group/column")
    Observable<BaseResponse<RespGroupColumn>> getTopicData(@Query("topic_id") String topicId, @Query("type") int type);
}
