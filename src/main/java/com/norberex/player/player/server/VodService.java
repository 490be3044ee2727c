package com.norberex.player.player.server;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The video cloud's play info: the url and title of a file, asked with the signed play parameters
 * the app's server handed out.
 */
public interface VodService {

    @GET("vod/playinfo")
    Observable<JsonObject> getPlayInfo(@Query("appid") int appId, @Query("fileid") String fileId,
                                       @Query("t") String t, @Query("us") String us,
                                       @Query("sign") String sign, @Query("exper") int exper);
}
