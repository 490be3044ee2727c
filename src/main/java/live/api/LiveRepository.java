/*
 * Gives the live-room code one shared entry point to the LiveApi endpoints. getInstance lazily
 * builds a single LiveRepository. Each request method gets a LiveApi from createApi, calls the
 * matching endpoint and passes the resulting Observable through RxSchedulers.applySchedulers
 * before returning it, so callers only have to subscribe.
 */
package live.api;

import com.google.gson.JsonElement;
import com.norberex.common.response.BaseResponse;
import com.norberex.live.bean.GiftListDto;
import com.norberex.home.content.resp.LiveBean;
import com.norberex.live.bean.RefreshEnergyDto;
import com.norberex.live.bean.UserHomeInfoBean;
import com.norberex.live.bean.WorksDetailBean2;

import com.norberex.basecore.retrofit.RetrofitManager;

import com.norberex.base.net.RxSchedulers;

import io.reactivex.Observable;

public class LiveRepository {

  /**
   * Set once at construction through createApi, which also reassigns this field on every request
   * made through the wrappers below.
   */
  public LiveApi api = createApi();

  public static volatile LiveRepository instance;

  /**
   * Double-checked locking. The unsynchronized check skips the lock once an instance exists. The
   * second check inside the lock stops two racing first callers from each building one. volatile
   * makes the stored reference visible to other threads.
   */
  public static LiveRepository getInstance() {
    if (instance == null) {
      synchronized (LiveRepository.class) {
        if (instance == null) {
          instance = new LiveRepository();
        }
      }
    }
    return instance;
  }

  /**
   * Asks RetrofitManager's shared instance for a LiveApi and stores it in api as a side effect.
   * Every wrapper below calls this method instead of reading the field.
   */
  public final LiveApi createApi() {
    return api = RetrofitManager.getInstance().create(LiveApi.class);
  }

  /**
   * 获取内容详情
   * bean cid 内容id
   */
  public Observable<BaseResponse<WorksDetailBean2>> getWorksDetail(int cid) {
    return RxSchedulers.applySchedulers((createApi().getContentDetail(cid)));
  }

  /**
   * 获取用户主页信息
   * bean aim_uid 用户id
   */
  public Observable<BaseResponse<UserHomeInfoBean>> getUserHomeInfo(String uid) {
    return RxSchedulers.applySchedulers((createApi().getUserHomeInfo(uid)));
  }

  /**
   * 发布直播号信息
   */
  public Observable<BaseResponse<JsonElement>> publishLive(String nickname, String liveId, String content, int isOfficial) {
    return RxSchedulers.applySchedulers((createApi().publishLive(nickname, liveId, content, isOfficial)));
  }

  /**
   * 礼物列表
   */
  public Observable<BaseResponse<GiftListDto>> getGiftList() {
    return RxSchedulers.applySchedulers((createApi().getGiftList()));
  }

  /**
   * 发送礼物
   * cid 直播间cid
   * gift_id 礼物id
   * count 礼物数量
   * anchor_id 主播id
   */
  public Observable<BaseResponse<JsonElement>> sendGift(String cid, int giftId, int count, int anchorId, String uidtime) {
    return RxSchedulers.applySchedulers(createApi().sendGift(cid, giftId, count, anchorId, uidtime));
  }

  /**
   * 刷新用户能量
   */
  public Observable<BaseResponse<RefreshEnergyDto>> refreshEnergy() {
    return RxSchedulers.applySchedulers((createApi().refreshEnergy()));
  }

  public Observable<BaseResponse<LiveBean>> getLiveStatus(String cid, String isNeedPullVideoUrl) {
    return RxSchedulers.applySchedulers(createApi().getLiveStatus(cid, isNeedPullVideoUrl));
  }

}
