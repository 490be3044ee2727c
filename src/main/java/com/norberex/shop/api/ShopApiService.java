/*
 * Declares Retrofit endpoints for the shop: filter, category, sort and price option lists,
 * banners, recommendations, product and circle post lists, goods details and purchase info. Each
 * method POSTs a relative path and returns an RxJava Observable of BaseResponse. Calls with
 * @FieldMap turn every map entry into a form field, so the caller chooses the request keys.
 * getProductCategory, getProductGird and getProductList repeat the same paths and parameters as in
 * ProductApiService.
 */
package com.norberex.shop.api;

import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.resp.RespBanner;
import com.norberex.shop.bean.resp.RespCateList;
import com.norberex.shop.bean.resp.RespExcellencerecommend;
import com.norberex.shop.bean.resp.RespFilerList;
import com.norberex.shop.bean.resp.RespGoodsDetail;
import com.norberex.shop.bean.resp.RespMyProductTopic;
import com.norberex.shop.bean.resp.RespPriceList;
import com.norberex.shop.bean.resp.RespProduceContent;
import com.norberex.shop.bean.resp.RespProductCategory;
import com.norberex.shop.bean.resp.RespProductGrid;
import com.norberex.shop.bean.resp.RespPurchaseInfo;
import com.norberex.shop.bean.resp.RespSortList;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShopApiService {

    /**
     * These four option lists take no arguments and are not form-encoded, so the POST carries no
     * fields.
     */
    @POST("goods/filterlist")
    Observable<BaseResponse<List<RespFilerList>>> getFilerList();

    @POST("goods/catelist")
    Observable<BaseResponse<List<RespCateList>>> getCateList();

    @POST("goods/sortlist")
    Observable<BaseResponse<List<RespSortList>>> getSortList();

    @POST("goods/pricelist")
    Observable<BaseResponse<List<RespPriceList>>> getPriceList();

    @POST("discovery/allproducttopic")
    Observable<BaseResponse<List<RespProductCategory>>> getProductCategory();

    @POST("goods/banner")
    @FormUrlEncoded
    Observable<BaseResponse<List<RespBanner>>> getBanner(@FieldMap Map<String, Object> params);

    @POST("goods/excellencerecommend")
    @FormUrlEncoded
    Observable<BaseResponse<List<RespExcellencerecommend>>> getExcellenceRecommend(@FieldMap Map<String, Object> params);

    //商品小组详情贴子列表
    @POST("group/productcontent")
    @FormUrlEncoded
    Observable<BaseResponse<RespProduceContent>> getProductContent(
            @FieldMap Map<String, Object> params);


    @POST("discovery/secondproducttopic")
    @FormUrlEncoded
    Observable<BaseResponse<RespProductGrid>> getProductGird(@Field("product_topic_id") int product_topic_id);

    @POST("topic/topiclist")
    @FormUrlEncoded
    Observable<BaseResponse<RespMyProductTopic>> getProductList(@Field("type") int state, @Field("pageNum") int page, @Field("pageSize") int pageSize);

    @POST("goods/detail")
    @FormUrlEncoded
    Observable<BaseResponse<RespGoodsDetail>> getGoodsDetail(@FieldMap Map<String, Object> params
    );

    /**
     * Returns RespProduceContent like getProductContent and getTopicProductContent, but from the
     * group detail path with its own caller-built map.
     */
    @POST("group/groupdetailcontent")
    @FormUrlEncoded
    Observable<BaseResponse<RespProduceContent>> getCircleProductContent(@FieldMap Map<String, Object> detailContentMap
    );

    @POST("group/activitycontent")
    @FormUrlEncoded
    Observable<BaseResponse<RespProduceContent>> getTopicProductContent(@FieldMap Map<String, Object> acitvityMap
    );

    /**
     * goodsId is sent as a single named field, unlike getGoodsDetail, which takes a map.
     */
    @POST("goods/purchaseInfo")
    @FormUrlEncoded
    Observable<BaseResponse<RespPurchaseInfo>> getPurchaseInfo(@Field("goodsId") String goodsId
    );
}
