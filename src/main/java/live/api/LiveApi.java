package live.api;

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
 * 直播间接口
 */
public interface LiveApi {

  /**
   * 获取内容详情
   * bean cid 内容id
   */
  @FormUrlEncoded
  @POST("content/content/detail")
  Observable<BaseResponse<WorksDetailBean2>> getContentDetail(@Field("cid") int id);

  /**
   * 获取用户主页信息
   * bean aim_uid 用户id
   */
  @FormUrlEncoded
  @POST("userinfo/getuserhomeinfo")
  Observable<BaseResponse<UserHomeInfoBean>> getUserHomeInfo(@Field("aim_uid") String uid);

  /**
   * 创建发布直播号接口
   */
  @FormUrlEncoded
  @POST("content/publishlive")
  Observable<BaseResponse<JsonElement>> publishLive(@Field("nickname") String nickname, @Field("id") String liveId,
      @Field("content") String content, @Field("is_official") int isOfficial);

  /**
   * 礼物列表
   */
  @GET("live/giftlist")
  Observable<BaseResponse<GiftListDto>> getGiftList();

  /**
   * 发送礼物
   * cid 直播间cid
   * gift_id 礼物id
   * count 礼物数量
   * anchor_id 主播id
   */
  @FormUrlEncoded
  @POST("live/send")
  Observable<BaseResponse<JsonElement>> sendGift(@Field("cid") String cid, @Field("gift_id") int giftId,
      @Field("count") int count, @Field("anchor_id") int anchorId, @Field("uid_time") String uidTime);

  /**
   * 刷新用户能量
   */
  @GET("live/refreshenergy")
  Observable<BaseResponse<RefreshEnergyDto>> refreshEnergy();

  /**
   * 获取直播状态
   */
  @FormUrlEncoded
  @POST("live/getstatus")
  Observable<BaseResponse<LiveBean>> getLiveStatus(@Field("cid") String cid, @Field("isNeedPullVideoUrl") String isNeedPullVideoUrl);

}
