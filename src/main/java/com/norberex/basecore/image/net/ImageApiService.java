/*
 * Retrofit service with one GET call that fetches a JSON object from a caller-supplied absolute
 * URL.
 */
package com.norberex.basecore.image.net;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ImageApiService {

    @GET
    Observable<JsonObject> getTencentOssImageInfo(@Url String url);

}
