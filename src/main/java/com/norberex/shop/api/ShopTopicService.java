/*
 * Declares Retrofit endpoints for product groups and topics: pinned posts, group info,
 * sub-sections, rankings, product lists, following and search types. All but searchType POST form
 * fields to a relative path. searchType is a GET whose @QueryMap entries go into the URL query
 * string instead of a body. Every method returns an RxJava Observable wrapping BaseResponse.
 */
package com.norberex.shop.api;

import com.norberex.basebean.CategoryBean;
import com.norberex.basebean.ProductRankListData;
import com.norberex.basebean.RespRankProducts;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.BaseRankProductBean;
import com.norberex.shop.bean.resp.RespSearchType;
import com.norberex.shop.bean.resp.RespShopTopicInfo;
import com.norberex.shop.bean.resp.RespTopicProclamation;
import com.norberex.shop.bean.resp.RespTopicRanks;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface ShopTopicService {
    @POST("group/grouptopcontent")
    @FormUrlEncoded
    Observable<BaseResponse<List<RespTopicProclamation>>> getTopTopic(@Field("group_id") String groupId);

    @POST("group/groupinfo")
    @FormUrlEncoded
    Observable<BaseResponse<RespShopTopicInfo>> getGroupInfo(@Field("group_id") String groupId);

    /**
     * topicId is declared as int here but as String in getTopicRanks. Both are sent under the same
     * field name "topicId".
     */
    @POST("topic/searchlist")
    @FormUrlEncoded
    Observable<BaseResponse<List<CategoryBean>>> getChildSection(@Field("topicId") int topicId);

    @POST("topic/gettopicranks")
    @FormUrlEncoded
    Observable<BaseResponse<List<RespTopicRanks>>> getTopicRanks(@Field("topicId") String topicId);

    @POST("topic/rankproducts")
    @FormUrlEncoded
    Observable<BaseResponse<BaseRankProductBean>> rankProducts(@FieldMap Map<String, Object> params);

    /**
     * productList and getMyProduct both return an ArrayList of RespRankProducts, from the
     * usercenter and goods paths respectively.
     */
    @POST("usercenter/productList")
    @FormUrlEncoded
    Observable<BaseResponse<ArrayList<RespRankProducts>>> productList(@FieldMap Map<String, Object> params);

    @POST("discovery/rankalllist")
    @FormUrlEncoded
    Observable<BaseResponse<ProductRankListData>> requestProductRank(@FieldMap Map<String, Object> params);

    @POST("goods/myproductlist")
    @FormUrlEncoded
    Observable<BaseResponse<ArrayList<RespRankProducts>>> getMyProduct(@FieldMap Map<String, Object> params);

    /**
     * The raw BaseResponse declares no typed payload. type and group_id are sent as separate form
     * fields.
     */
    @POST("group/groupfollow")
    @FormUrlEncoded
    Observable<BaseResponse> groupFollow(@Field("type") int type, @Field("group_id") String group_id);

    /**
     * 商品圈-搜索分类接口
     */
    @GET("search/seatchtype")
    Observable<BaseResponse<RespSearchType>> searchType(@QueryMap Map<String, Object> params);
}
