package app.shared.common.remote.api;

import com.norberex.basebean.RespAirEnergy;
import com.norberex.common.response.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Energy dropped for an action, and joining several activities at once.
 */
public interface OtherApi {

    @FormUrlEncoded
    @POST("user/airenergy")
    Observable<BaseResponse<RespAirEnergy>> loadAirEnergy(@Field("type") String type, @Field("id") String id);

    /** data: the activities as a JSON array. */
    @FormUrlEncoded
    @POST("content/joinmoreact")
    Observable<BaseResponse> joinMoreActivities(@Field("data") String data);
}
