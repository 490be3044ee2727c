/*
 * Declares three product endpoints: new products and the full rank list are form-encoded POSTs,
 * and the default search content is a GET with one query parameter.
 */
package app.product.api;

import com.norberex.basebean.ProductRankListNewData;
import com.norberex.basebean.SearchDefault;
import com.norberex.common.response.BaseResponse;
import com.norberex.product.bean.NewProductBean;

import io.reactivex.Observable;

import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit endpoint definitions; each call returns an Observable stream of the wrapped server response.
 */
public interface ProductService {

    @FormUrlEncoded
    @POST("discovery/newproduct")
    Observable<BaseResponse<NewProductBean>> newProducts(@Field("tab_id") @Nullable Integer tabId, @Field("type") @Nullable Integer type);

    @GET("search/default")
    Observable<BaseResponse<SearchDefault>> searchDefault(@Query("type") @Nullable Integer type);


    /**
     * Each map entry becomes one form field, so the caller chooses every parameter name.
     */
    @FormUrlEncoded
    @POST("discovery/newrankalllist")
    Observable<BaseResponse<ProductRankListNewData>> rankAllList(@FieldMap @NonNull Map<String, Object> mParametersMap);

}
