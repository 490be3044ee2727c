/*
 * Declares Retrofit calls for ranking lists, goods and topic searches, product lists, group
 * following, follow state and topic pages. Requests with many optional filters take a Map sent as
 * form fields or, for GET, as query parameters, while fixed requests name each field. Paging uses
 * pageNum with pageSize, except searchTopics, which sends lastId with pageSize. It keeps no state
 * between calls.
 */
package shop.api;

import com.norberex.basebean.ProductRankListNewData;
import com.norberex.basebean.RespRankProducts;
import com.norberex.basebean.TopicAllData;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.BaseRankProductBean;
import com.norberex.shop.bean.resp.RespSearchType;
import com.norberex.shop.bean.resp.RespShopTopicInfo;
import com.norberex.shop.bean.resp.RespTopicBase;
import com.norberex.shop.bean.resp.RespTopicProclamation;
import com.norberex.shop.bean.resp.RespTopicRanks;
import com.norberex.shop.bean.resp.RespTopicUser;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface TopicApi {
    /**
     * Every map entry becomes one form field; Retrofit refuses a map holding a null key or value.
     */
    @FormUrlEncoded
    @POST("discovery/newrankalllist")
    Observable<BaseResponse<ProductRankListNewData>> getNewRankList(@FieldMap Map<String, Object> map);

    /**
     * 榜单
     */
    @FormUrlEncoded
    @POST("topic/rankproducts")
    Observable<BaseResponse<BaseRankProductBean>> getRankProducts(@FieldMap Map<String, Object> map);

    /**
     * The map becomes URL query parameters, so which search filters apply is decided entirely by
     * the caller's keys.
     */
    @GET("cps/goods/search")
    Observable<BaseResponse<List<RespRankProducts>>> searchGoods(@QueryMap Map<String, Object> map);

    /**
     * Pages by the int lastId instead of a page number, while type and name go out as string
     * fields.
     */
    @FormUrlEncoded
    @POST("topic/searchlist")
    Observable<BaseResponse<TopicAllData>> searchTopics(
            @Field("type") String type,
            @Field("name") String name,
            @Field("lastId") int lastId,
            @Field("pageSize") int pageSize);

    /**
     * Returns ArrayList rather than List, as getProductList does, with the same map-to-fields
     * request shape.
     */
    @FormUrlEncoded
    @POST("goods/myproductlist")
    Observable<BaseResponse<ArrayList<RespRankProducts>>> getMyProductList(@FieldMap Map<String, Object> map);

    /**
     * Same request shape and result type as getMyProductList, but posted to a user-center path.
     */
    @FormUrlEncoded
    @POST("usercenter/productList")
    Observable<BaseResponse<ArrayList<RespRankProducts>>> getProductList(@FieldMap Map<String, Object> map);


    /**
     * A GET call, so the map entries are appended to the query string.
     */
    @GET("search/seatchtype")
    Observable<BaseResponse<RespSearchType>> searchTypes(@QueryMap Map<String, Object> map);
    /**
     * 加入话题
     */
    @FormUrlEncoded
    @POST("group/groupfollow")
    Observable<BaseResponse> followGroup(@Field("type") int type, @Field("group_id") String gid);

    /**
     * 获取榜单详情
     */
    @FormUrlEncoded
    @POST("topic/gettopicranks")
    Observable<BaseResponse<List<RespTopicRanks>>> getTopicRanks(@Field("topicId") String topicId);



    /**
     * 获取话题置顶公告
     */
    @FormUrlEncoded
    @POST("group/grouptopcontent")
    Observable<BaseResponse<List<RespTopicProclamation>>> getTopProclamations(@Field("group_id") String topicId);




    /**
     * 获取话题信息
     */
    @FormUrlEncoded
    @POST("group/groupinfo")
    Observable<BaseResponse<RespShopTopicInfo>> getGroupInfo(@Field("group_id") String topicId);


    /**
     * 关注状态变更
     */
    @FormUrlEncoded
    @POST("userinfo/setfollowtag")
    Observable<BaseResponse<java.util.Map<String, String>>> setFollowTag(
            @Field(value = "followUid") int followUid,
            @Field(value = "source") int source,
            @Field(value = "isDel") int isDel
    );

    /**
     * 获取话题信息
     */
    @GET("topic/index/topicBase")
    Observable<BaseResponse<RespTopicBase>> getTopicBase(@Query(value = "gid") String topicId);

    /**
     * 获取话题用户
     */
    @GET("topic/index/topicUser")
    Observable<BaseResponse<RespTopicUser>> getTopicUser(@Query(value = "gid") String topicId, @Query(value = "pageNum") int pageNum, @Query(value = "pageSize") int pageSize);


}
