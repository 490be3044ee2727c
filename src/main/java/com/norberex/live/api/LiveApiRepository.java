/*
 * Wraps the live-room endpoints of LiveApiService behind a lazily created singleton, and returns
 * each request as an RxJava Observable of BaseResponse. Every public method gets a LiveApiService
 * from RetrofitManager through getApiService(). It calls the endpoint of the same name with its
 * arguments unchanged and returns that Observable after passing it through
 * BaseTransformer.switchSchedulers. The seven public methods match the seven endpoints of
 * LiveApiService one for one.
 */
package com.norberex.live.api;

import com.google.gson.JsonElement;
import com.norberex.basecore.retrofit.BaseTransformer;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.common.response.BaseResponse;
import com.norberex.live.bean.GiftListDto;
import com.norberex.home.content.resp.LiveBean;
import com.norberex.live.bean.RefreshEnergyDto;
import com.norberex.live.bean.UserHomeInfoBean;
import com.norberex.live.bean.WorksDetailBean2;

import io.reactivex.Observable;

public class LiveApiRepository {

    /**
     * volatile makes the double-checked locking in getInstance sound. Without it, another thread
     * could see a non-null reference to a repository whose constructor has not finished.
     */
    private static volatile LiveApiRepository instance = null;
    /**
     * Overwritten on every getApiService call, so it always holds the service created for the most
     * recent request.
     */
    private LiveApiService mApiService;

    private LiveApiRepository() {
        this.mApiService = getApiService();
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check, inside the
     * lock, stops two threads that both passed the first check from each building a repository.
     */
    public static LiveApiRepository getInstance() {
        if (instance == null) {
            synchronized (LiveApiRepository.class) {
                if (instance == null) {
                    instance = new LiveApiRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Stores the new service in mApiService as well as returning it. Every endpoint method below
     * calls this, so a service is asked of RetrofitManager once per request.
     */
    private LiveApiService getApiService() {
        mApiService = RetrofitManager.getInstance().create(LiveApiService.class);
        return mApiService;
    }

    private LiveApiService getApiService(boolean isLogin) {
        mApiService = RetrofitManager.getInstance().createService(LiveApiService.class, isLogin);
        return mApiService;
    }


    /**
     * 主播直播的商品卡片信息
     */
    public Observable<BaseResponse<WorksDetailBean2>> getWorksDetail(int cid) {
        // cid travels as an int form field, so a caller holding the id as a String must convert it
        // first, unlike getLiveStatus and sendGift, which take cid as a String.
        return BaseTransformer.switchSchedulers(getApiService().getWorksDetail(cid));
    }

    /**
     * 查询直播状态
     */
    public Observable<BaseResponse<LiveBean>> getLiveStatus(String cid, String isNeedPullVideoUrl) {
        return BaseTransformer.switchSchedulers(getApiService().getLiveStatus(cid, isNeedPullVideoUrl));
    }

    /**
     * 发表直播评论
     */
    public Observable<BaseResponse<JsonElement>> publishLive(String nickname, String id, String content, int isOfficial) {
        return BaseTransformer.switchSchedulers(getApiService().publishLive(nickname, id, content, isOfficial));
    }

    /**
     * 获取用户个人信息
     */
    public Observable<BaseResponse<UserHomeInfoBean>> getUserHomeInfo(String aimUid) {
        return BaseTransformer.switchSchedulers(getApiService().getUserHomeInfo(aimUid));
    }

    /**
     * 获取礼物列表
     */
    public Observable<BaseResponse<GiftListDto>> getGiftList() {
        return BaseTransformer.switchSchedulers(getApiService().getGiftList());
    }

    /**
     * 获取能量点
     */
    public Observable<BaseResponse<RefreshEnergyDto>> refreshEnergy() {
        return BaseTransformer.switchSchedulers(getApiService().refreshEnergy());
    }

    /**
     * 发送礼物
     */
    public Observable<BaseResponse<JsonElement>> sendGift(String cid, int gift_id, int count, int anchor_id, String uid_time) {
        return BaseTransformer.switchSchedulers(getApiService().sendGift(cid, gift_id, count, anchor_id, uid_time));
    }





}
