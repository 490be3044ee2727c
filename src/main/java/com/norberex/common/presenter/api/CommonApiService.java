/*
 * Retrofit declarations for shared endpoints: unread message count, follow toggling, likes, the
 * version check, login score, goods promotion links, shop settings and third-party binding. Each
 * is a POST returned as an RxJava Observable of BaseResponse. Form-encoded methods send each
 * parameter as a form field. The @FieldMap variants send every map entry as a field, so callers
 * choose the key names.
 */
package com.norberex.common.presenter.api;

import com.norberex.basebean.ChatSumBean;
import com.norberex.basebean.GoodsBean;
import com.norberex.basebean.UpgradeBean;
import com.norberex.common.bean.ZanBean;
import com.norberex.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommonApiService {
    /**
     * 获取消息中心未读条数
     */
    @POST("message/chattingsum")
    Observable<BaseResponse<ChatSumBean>> getChattingSum();

    /**
     * 关注或取消关注
     */
    @FormUrlEncoded
    @POST("userinfo/setfollowtag")
    Observable<BaseResponse<Map<String, String>>> getUserIsFollow(@Field("followUid") int followUid, @Field("source") int source, @Field("isDel") int isDel);

    /**
     * 获取商品链接
     */
    @FormUrlEncoded
    @POST("cps/goods/getpromotemateriel")
    Observable<BaseResponse<GoodsBean>> getProductLink(@FieldMap Map<String, Object> map);

    /**
     * 点赞
     */
    @FormUrlEncoded
    @POST("user/contentpraise")
    Observable<BaseResponse<ZanBean>> getPraise(@Field("type") int type, @Field("content_id") int id);

    /**
     * 获取最新版本
     */
    @FormUrlEncoded
    @POST("content/appupdateinfo")
    Observable<BaseResponse<UpgradeBean>> reqVersionUpdate(@Field("versionCode") String versionCode, @Field("type") Integer type);

    /**
     * 获取积分
     */
    @POST("auth/loginscore")
    Observable<BaseResponse<Map<String, String>>> getScore();


    /**
     * 商品推广链接（能量兑换）
     */
    @FormUrlEncoded
    @POST("cps/goods/getpromoteurl")
    Observable<BaseResponse<String>> queryProducts(@FieldMap Map<String, Object> query);

    /**
     * 店铺设置
     */
    @FormUrlEncoded
    @POST("shop/setting")
    Observable<BaseResponse> updateSetting(@Field("type") String type, @Field("value") String value);

    /**
     * 第三方账号绑定
     */
    @FormUrlEncoded
    @POST("auth/bindthird")
    Observable<BaseResponse> bindThird(@FieldMap Map<String, Object> params);
}
