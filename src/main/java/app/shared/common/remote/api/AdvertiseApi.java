/*
 * Retrofit declarations for the advertisement endpoints. Each call returns a cold RxJava
 * Observable, so nothing is sent until it is subscribed, and each reply arrives wrapped in
 * BaseResponse.
 */
package app.shared.common.remote.api;

import com.norberex.basebean.RespAdvertiseBean;
import com.norberex.basebean.RespAdvertiseSource;
import com.norberex.common.response.BaseResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Advertisements: the one shown at a position, the sources of a kind, and the user closing or
 * reporting one.
 */
public interface AdvertiseApi {

    /**
     * Form-encoded with the same three fields as report; only the path differs.
     */
    @FormUrlEncoded
    @POST("content/advertise/delete")
    Observable<BaseResponse> delete(@Field("type") String type, @Field("item_id") String itemId, @Field("position") int position);

    @FormUrlEncoded
    @POST("content/advertise/report")
    Observable<BaseResponse> report(@Field("type") String type, @Field("item_id") String itemId, @Field("position") int position);

    /**
     * The argument named position goes out as the query parameter type.
     */
    @GET("content/sourceAdList")
    Observable<BaseResponse<RespAdvertiseBean>> getAdvertise(@Query("type") int position);

    @GET("content/advertise/sources")
    Observable<BaseResponse<List<RespAdvertiseSource>>> getSources(@Query("type") int type, @Query("limit") int limit);
}
