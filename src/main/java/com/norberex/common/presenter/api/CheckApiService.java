/*
 * Retrofit calls for two server checks. The first sends content as a form field; each returns an
 * Observable of an untyped BaseResponse, so no typed payload is parsed.
 */
package com.norberex.common.presenter.api;

import com.norberex.common.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CheckApiService {
    @FormUrlEncoded
    @POST("content/feed/check")
    Observable<BaseResponse> checkSensitive(@Field("content") String content);

    @POST("user/user/check")
    Observable<BaseResponse> checkMute();
}
