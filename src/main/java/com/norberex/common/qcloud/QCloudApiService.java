/*
 * Retrofit declarations for upload and key requests: outer and getSdkKey each post a single form
 * field, and getVideoSign posts with no parameters.
 */
package com.norberex.common.qcloud;

import com.norberex.common.response.BaseResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 描述：上传相关的接口service
 */
public interface QCloudApiService {

	@FormUrlEncoded
	@POST("common/upload/outer")
	Observable<BaseResponse<RespOuter>> outer(@Field("url") String url);

	@FormUrlEncoded
	@POST("content/getsdkkey")
	Observable<BaseResponse<RespGetSdkKey>> getSdkKey(@Field("type") String type);

	@POST("common/upload/sign")
	Observable<BaseResponse<RespVideoSign>> getVideoSign();

}
