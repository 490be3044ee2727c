/*
 * Retrofit endpoint that sends a POST with no body to integral/register and returns an RxJava
 * Observable of BaseResponse wrapping RespRegister.
 */
package com.norberex.common.presenter.api;

import com.norberex.basebean.RespRegister;
import com.norberex.common.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface AttendanceService {
    /**
     * 积分注册
     */
    @POST("integral/register")
    Observable<BaseResponse<RespRegister>> integralRegister();
}
