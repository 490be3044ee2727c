/*
 * Declares Retrofit calls for the goods filter bar and for content feeds. The four option-list
 * endpoints post with no arguments, while the banner and three content endpoints take a Map whose
 * entries are each sent as one form field, so the caller chooses every key and value. A null key
 * or value in such a map makes Retrofit fail the call with an IllegalArgumentException instead of
 * sending it.
 */
package shop.api;

import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.resp.RespBanner;
import com.norberex.shop.bean.resp.RespCateList;
import com.norberex.shop.bean.resp.RespFilerList;
import com.norberex.shop.bean.resp.RespPriceList;
import com.norberex.shop.bean.resp.RespProduceContent;
import com.norberex.shop.bean.resp.RespSortList;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShopFilterApi {

    @POST("goods/filterlist")
    Observable<BaseResponse<List<RespFilerList>>> getFilterList();

    @POST("goods/sortlist")
    Observable<BaseResponse<List<RespSortList>>> getSortList();

    @POST("goods/catelist")
    Observable<BaseResponse<List<RespCateList>>> getCategoryList();

    @POST("goods/pricelist")
    Observable<BaseResponse<List<RespPriceList>>> getPriceList();

    @FormUrlEncoded
    @POST("goods/banner")
    Observable<BaseResponse<List<RespBanner>>> getBanners(@FieldMap Map<String, Object> map);

    /**
     * This and the next two endpoints share RespProduceContent as their result, so product,
     * group-detail and activity feeds can be handled alike.
     */
    @FormUrlEncoded
    @POST("group/productcontent")
    Observable<BaseResponse<RespProduceContent>> getProductContent(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("group/groupdetailcontent")
    Observable<BaseResponse<RespProduceContent>> getGroupDetailContent(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("group/activitycontent")
    Observable<BaseResponse<RespProduceContent>> getActivityContent(@FieldMap Map<String, Object> map);

}
