package app.shared.common.remote.api;

import com.norberex.common.response.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Whether the user may go on (the session's user not muted), and a code that opens a feature.
 */
public interface CheckApi {

    @POST("user/user/check")
    Observable<BaseResponse> checkStatus();

    @FormUrlEncoded
    @POST("user/user/verifycode")
    Observable<BaseResponse> verifyCode(@Field("code") String code);
}
