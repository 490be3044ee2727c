package app.shared.common.remote.api;

import com.norberex.common.response.BaseResponse;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Whether the user may go on (the session's user not muted), and whether a text may be posted (no
 * sensitive words; the chat sends its text through it before sending).
 */
public interface CheckApi {

    @POST("user/user/check")
    Observable<BaseResponse> checkStatus();

    @FormUrlEncoded
    @POST("content/feed/check")
    Observable<BaseResponse> checkSensitive(@Field("content") String content);
}
