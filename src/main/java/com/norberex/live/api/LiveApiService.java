/*
 * Declares the Retrofit endpoints for the live room: the content card, live status, posting a live
 * comment, a user's home info, the gift list, the energy refresh and sending a gift. Paths are
 * relative, so they resolve against the base URL of whatever Retrofit instance creates this
 * interface. Every reply is decoded into a BaseResponse wrapping the type in the signature, with
 * JsonElement where the caller reads the data loosely.
 */
package com.norberex.live.api;

import com.google.gson.JsonElement;
import com.norberex.common.response.BaseResponse;
import com.norberex.live.bean.GiftListDto;
import com.norberex.home.content.resp.LiveBean;
import com.norberex.live.bean.RefreshEnergyDto;
import com.norberex.live.bean.UserHomeInfoBean;
import com.norberex.live.bean.WorksDetailBean2;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * With FormUrlEncoded, each Field argument is sent as a body pair under the quoted key, not the
 * Java name. For example, publishLive's isOfficial goes out as is_official, and an int such as cid
 * 42 becomes cid=42. The two GET endpoints take no arguments at all.
 */
public interface LiveApiService {

    /**
     * 主播直播的商品卡片信息
     */
    @FormUrlEncoded
    @POST("content/content/detail")
    Observable<BaseResponse<WorksDetailBean2>> getWorksDetail(@Field("cid") int cid);


    /**
     * 查询直播状态
     */
    @FormUrlEncoded
    @POST("live/getstatus")
    Observable<BaseResponse<LiveBean>> getLiveStatus(
            @Field("cid") String cid,
            @Field("isNeedPullVideoUrl") String isNeedPullVideoUrl
    );


    /**
     * 发表直播评论
     */
    @FormUrlEncoded
    @POST("content/publishlive")
    Observable<BaseResponse<JsonElement>> publishLive(
            @Field("nickname") String nickname,
            @Field("id") String id,
            @Field("content") String content,
            @Field("is_official") int isOfficial
    );

    /**
     * 获得用户个人信息
     *
     * @return 用户信息
     */
    @FormUrlEncoded
    @POST("userinfo/getuserhomeinfo")
    Observable<BaseResponse<UserHomeInfoBean>> getUserHomeInfo(@Field("aim_uid") String aim_uid);



    /**
     * 获取礼物列表
     */
    @GET("live/giftlist")
    Observable<BaseResponse<GiftListDto>> getGiftList();


    /**
     * 获取能量点
     */
    @GET("live/refreshenergy")
    Observable<BaseResponse<RefreshEnergyDto>> refreshEnergy();


    /**
     * 发送礼物
     */
    @FormUrlEncoded
    @POST("live/send")
    Observable<BaseResponse<JsonElement>> sendGift(
            @Field("cid") String cid,
            @Field("gift_id") int gift_id,
            @Field("count") int count,
            @Field("anchor_id") int anchor_id,
            @Field("uid_time") String uid_time
    );



}
