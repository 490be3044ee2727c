/*
 * Declares Retrofit endpoints for product pages: categories, details, favorite and owned toggles,
 * parameters, buy links, topic grids and lists, and lottery tasks and draws. Each method POSTs to
 * a path relative to the client's base URL and returns an RxJava Observable wrapping BaseResponse,
 * so nothing is sent until it is subscribed. Methods marked @FormUrlEncoded send their @Field
 * arguments as form fields, while getProductCategory sends no body.
 */
package com.norberex.shop.api;

import com.norberex.basebean.RespProductBuyLink;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.resp.RespLotteryTask;
import com.norberex.shop.bean.resp.RespMyProductTopic;
import com.norberex.shop.bean.resp.RespProductCategory;
import com.norberex.shop.bean.resp.RespProductGrid;
import com.norberex.shop.bean.resp.RespProductIndex;
import com.norberex.shop.bean.resp.RespProductParameter;
import com.norberex.shop.bean.resp.RespWinLottery;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProductApiService {

    @POST("discovery/allproducttopic")
    Observable<BaseResponse<List<RespProductCategory>>> getProductCategory();

    @POST("content/product/index")
    @FormUrlEncoded
    Observable<BaseResponse<RespProductIndex>> getProductDetails(@Field("product_id") String product_id);

    /**
     * The int state goes out under the form name "type". The raw BaseResponse declares no typed
     * payload.
     */
    @POST("content/product/favorite")
    @FormUrlEncoded
    Observable<BaseResponse> getFavorite(@Field("product_id") String product_id, @Field("type") int state);

    @POST("content/product/have")
    @FormUrlEncoded
    Observable<BaseResponse> getHave(@Field("product_id") String product_id, @Field("type") int state);

    @POST("content/product/parameter")
    @FormUrlEncoded
    Observable<BaseResponse<List<RespProductParameter>>> getProductParameter(@Field("product_id") String product_id);

    //商品购买列表
    @POST("content/product/goodsList")
    @FormUrlEncoded
    Observable<BaseResponse<List<RespProductBuyLink>>> getProductList(@Field("product_id") String product_id);

    @POST("discovery/secondproducttopic")
    @FormUrlEncoded
    Observable<BaseResponse<RespProductGrid>> getProductGird(@Field("product_topic_id") int product_topic_id);

    /**
     * Overloads the goodsList getProductList by parameter types; this one takes paging ints and
     * hits the topic list path.
     */
    @POST("topic/topiclist")
    @FormUrlEncoded
    Observable<BaseResponse<RespMyProductTopic>> getProductList(@Field("type") int state, @Field("pageNum") int page, @Field("pageSize") int pageSize);

    @POST("usercenter/getalllottery")
    @FormUrlEncoded
    Observable<BaseResponse<List<RespLotteryTask>>> getTaskLottery(@Field("product_id") String product_id, @Field("activity_id") String aid);

    /**
     * The activity id goes out as "aid" here but as "activity_id" in getTaskLottery.
     */
    @POST("usercenter/winlottery")
    @FormUrlEncoded
    Observable<BaseResponse<RespWinLottery>> winLottery(@Field("product_id") String product_id, @Field("aid") String aid);
}
