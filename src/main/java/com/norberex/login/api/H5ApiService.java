/*
 * Retrofit interface with one POST call that sends no parameters and returns its result wrapped in
 * BaseResponse.
 */
package com.norberex.login.api;

import com.norberex.common.response.BaseResponse;
import com.norberex.login.bean.H5Bean;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface H5ApiService {

    /**
     * 获取编辑器版本信息
     */
    @POST("contentcp/geteditorversion")
    Observable<BaseResponse<H5Bean>> getH5Data();
}
