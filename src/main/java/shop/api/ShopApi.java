/*
 * Declares the Retrofit service for product details, topic and calendar listings, lotteries,
 * equipment tags and the user's store. Each method maps one relative path to a request whose
 * result arrives as an Observable of BaseResponse. Form-encoded POST methods send their arguments
 * as body fields, GET methods put them in the URL query string, and a few POSTs take no arguments
 * and send no fields. Paged lists take pageNum and pageSize together, while store edits pass their
 * product ids packed into one String instead of a list. The interface holds no state, so its
 * methods can be called in any order.
 */
package shop.api;

import com.norberex.basebean.ActiveTaskBean;
import com.norberex.basebean.ProductTypeBean;
import com.norberex.basebean.RespProductBuyLink;
import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.EquipIndexBean;
import com.norberex.shop.bean.RespProductFavorite;
import com.norberex.shop.bean.StoreBean;
import com.norberex.shop.bean.StoreIsTopBean;
import com.norberex.shop.bean.StoreProductBean;
import com.norberex.shop.bean.StoreProductData;
import com.norberex.shop.bean.StoreRecommendBean;
import com.norberex.shop.bean.resp.NewShopData;
import com.norberex.shop.bean.resp.RespEquipProductInfo;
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
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoints for product, equipment and store screens; every call wraps its payload in
 * BaseResponse inside Observable.
 */
public interface ShopApi {

    @FormUrlEncoded
    @POST("content/product/parameter")
    Observable<BaseResponse<List<RespProductParameter>>> getProductParameters(@Field("product_id") String goodsId);


    @FormUrlEncoded
    @POST("content/product/index")
    Observable<BaseResponse<RespProductIndex>> getProductIndex(@Field("product_id") String productId);

    /**
     * Has no FormUrlEncoded annotation and no parameters, so it posts without fields and gets the
     * whole category list in one response.
     */
    @POST("discovery/allproducttopic")
    Observable<BaseResponse<List<RespProductCategory>>> getAllProductTopics();


    /**
     * The topic id is sent as an int field; the RespProductGrid result carries the ListBean rows
     * that ProductGridAdapter displays.
     */
    @FormUrlEncoded
    @POST("discovery/secondproducttopic")
    Observable<BaseResponse<RespProductGrid>> getSecondProductTopic(@Field("product_topic_id") int product_topic_id);

    /**
     * The aid argument is posted under the key aid here, whereas getAllLotteries posts its own aid
     * argument under activity_id.
     */
    @FormUrlEncoded
    @POST("usercenter/winlottery")
    Observable<BaseResponse<RespWinLottery>> getWinLottery(@Field("product_id") String productId, @Field("aid") String aid);

    @FormUrlEncoded
    @POST("usercenter/getalllottery")
    Observable<BaseResponse<List<ActiveTaskBean>>> getAllLotteries(@Field("product_id") String productId, @Field("activity_id") String aid);

    /**
     * 收藏商品
     */
    @FormUrlEncoded
    @POST("content/product/favorite")
    Observable<BaseResponse<RespProductFavorite>> favoriteProduct(@Field("product_id") String productId, @Field("type") int type);

    /**
     * The date is posted as the caller's string unchanged, alongside pageNum and pageSize, so
     * paging and date format are both decided by the caller.
     */
    @FormUrlEncoded
    @POST("discovery/getproductcalendar")
    Observable<BaseResponse<NewShopData>> getProductCalendar(@Field("date") String date,@Field("pageNum") int pageNum,@Field("pageSize") int pageSize);


    /**
     * 获取所有专题
     */
    @FormUrlEncoded
    @POST("topic/topiclist")
    Observable<BaseResponse<RespMyProductTopic>> getTopicList(@Field("type") int type, @Field("typeAttr") int typeAttr, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("content/product/goodsList")
    Observable<BaseResponse<List<RespProductBuyLink>>> getProductBuyLinks(@Field("product_id") String productId);

    /**
     * As a GET call, uid goes into the URL query string instead of a form body.
     */
    @GET("content/equip/tagList")
    Observable<BaseResponse<List<ProductTypeBean>>> getEquipTagList(@Query("uid") String uid);

    /**
     * Pages products for one tag: type, pageNum and pageSize are all query parameters next to uid.
     */
    @GET("content/equip/tagProduct")
    Observable<BaseResponse<List<RespEquipProductInfo>>> getEquipTagProducts(@Query("uid") String uid, @Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 点赞产品
     */
    @FormUrlEncoded
    @POST("user/equippraise")
    Observable<BaseResponse> praiseEquip(@Field("type") int type,@Field("equip_uid") String equip_uid, @Field("energy") int energy);

    /**
     * Takes no parameters, so every caller gets the same recommendation payload.
     */
    @GET("cps/shop/recommend")
    Observable<BaseResponse<StoreRecommendBean>> getStoreRecommend();

    /**
     * 获取商品
     */
    @GET("cps/shop/shopProduct")
    Observable<BaseResponse<StoreProductBean>> getStoreProducts(@Query("uid") String uid, @Query("orderType") int orderType, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    @GET("cps/shop/index")
    Observable<BaseResponse<StoreBean>> getStoreIndex(@Query("uid") String uid);

    /**
     * ids packs every targeted product into one String field and is_top is sent as an int; the
     * response is a StoreIsTopBean rather than a bare status.
     */
    @FormUrlEncoded
    @POST("cps/shop/topProduct")
    Observable<BaseResponse<StoreIsTopBean>> setTopProduct(@Field("ids") String ids, @Field("is_top") int is_top);

    /**
     * 添加商品
     */
    @FormUrlEncoded
    @POST("cps/shop/addProduct")
    Observable<BaseResponse<List<StoreProductData>>> addStoreProducts(@Field("platform") String platform, @Field("product_ids") String product_ids);

    /**
     * Same uid-in-query shape as getEquipTagList and getStoreIndex.
     */
    @GET("content/equip/index")
    Observable<BaseResponse<EquipIndexBean>> getEquipIndex(@Query("uid") String uid);

    /**
     * 删除商品
     */
    @FormUrlEncoded
    @POST("cps/shop/delProduct")
    Observable<BaseResponse> deleteStoreProducts(@Field("ids") String ids);

}
