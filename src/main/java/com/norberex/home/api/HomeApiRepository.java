/*
 * Wraps a Retrofit HomeApiService behind a lazily created singleton. Each public method forwards
 * its arguments to the matching service call and passes the returned Observable through
 * BaseTransformer.switchSchedulers. Results are neither cached nor changed, and errors reach the
 * subscriber. The @Field and @Query annotations on this class's parameters are not Retrofit
 * interface methods, so Retrofit never reads them. The service interface decides how each argument
 * is sent.
 */
package com.norberex.home.api;

import com.google.gson.JsonElement;
import com.norberex.basebean.RespAppInfo;
import com.norberex.basecore.retrofit.BaseTransformer;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.common.bean.ZanBean;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.bean.DynamicDetailBean;
import com.norberex.home.bean.FocusListHotTopicBean;
import com.norberex.home.flow.resp.H5Bean;
import com.norberex.home.content.resp.LiveBean;
import com.norberex.home.content.resp.PraiseBean;
import com.norberex.home.content.resp.ReportBean;
import com.norberex.home.flow.resp.RespChattingNum;
import com.norberex.home.flow.resp.RespWriteInvited;
import com.norberex.home.content.resp.ShortVideoBean;
import com.norberex.home.content.resp.RespTopicIndex;
import com.norberex.live.bean.WorksDetailBean2;
import com.norberex.home.search.resp.MulSearchBean;
import com.norberex.basebean.SearchDefault;
import com.norberex.home.search.resp.SearchHistoryHotBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.Query;

public class HomeApiRepository {

  private HomeApiService mApiService;
  /**
   * volatile makes a fully built instance visible to other threads in the double-checked locking
   * below.
   */
  private static volatile HomeApiRepository instance = null;

  private HomeApiRepository() {
    mApiService = getApiService();
  }

  /**
   * The first null check avoids taking the lock after setup. The second check, made under the
   * lock, stops two threads from each creating an instance.
   */
  public static HomeApiRepository getInstance() {
    if (instance == null) {
      synchronized (HomeApiRepository.class) {
        if (instance == null) {
          instance = new HomeApiRepository();
        }
      }
    }
    return instance;
  }

  /**
   * Creates a fresh service from RetrofitManager on every call and stores it in mApiService. Every
   * request method calls this, so the field always holds the most recently created service.
   */
  private HomeApiService getApiService() {
    return mApiService = RetrofitManager.getInstance().create(HomeApiService.class);
  }


  //返回用户关注状态
  public Observable<BaseResponse<Map<String, String>>> getUserIsFollow(@Field("followUid") int followUid,
                                                                       @Field("source") int source,
                                                                       @Field("isDel") int isDel) {
    // The response carries the follow state as a string-to-string map, which callers read by key.
    return BaseTransformer.switchSchedulers(getApiService().getUserIsFollow(followUid, source, isDel));
  }

  //返回圈子关注状态
  public Observable<BaseResponse<Map<String, String>>> getCircleIsFollow(@Field("type") int type, @Field("group_id") int group_id) {
    return BaseTransformer.switchSchedulers(getApiService().getCircleIsFollow(type, group_id));
  }

  //热门圈子话题
  public Observable<BaseResponse<ArrayList<FocusListHotTopicBean>>> getHotTopic() {
    return BaseTransformer.switchSchedulers(getApiService().getHotTopic());
  }

  //综合搜索
  public Observable<BaseResponse<MulSearchBean>> getMulSearchData(@Query("key") String key, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize) {
    return BaseTransformer.switchSchedulers(getApiService().getMulSearch(key, pageNum, pageSize));
  }

  //搜索内容
  public Observable<BaseResponse<MulSearchBean.ContentListBean>> getContentSearchData(@Query("key") String key, @Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize) {
    return BaseTransformer.switchSchedulers(getApiService().getContentListSearch(key, type, pageNum, pageSize));
  }

  //搜索用户
  public Observable<BaseResponse<MulSearchBean.UserListBean>> getUserSearchData(@Query("key") String key, @Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize) {
    return BaseTransformer.switchSchedulers(getApiService().getUserListSearch(key, type, pageNum, pageSize));
  }

  //搜索圈子
  public Observable<BaseResponse<MulSearchBean.GroupListBean>> getGroupSearchData(@Query("key") String key, @Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize) {
    return BaseTransformer.switchSchedulers(getApiService().getGroupListSearch(key, type, pageNum, pageSize));
  }

  //搜索历史和热门
  public Observable<BaseResponse<SearchHistoryHotBean>> getSearchHistoryHotData(int type) {
    return BaseTransformer.switchSchedulers(getApiService().getSearchHistoryHot(type));
  }

  //清空搜索记录
  public Observable<BaseResponse> getClearAllHistory() {
    return BaseTransformer.switchSchedulers(getApiService().getClearAllHistory());
  }

  //获取动态详情图文
  public Observable<BaseResponse<DynamicDetailBean>> getDynamicDetailsImageAndText(HashMap<String, String> map) {
    // The map's entries go unchanged to the service, which sets how they are encoded.
    return BaseTransformer.switchSchedulers(getApiService().getDynamicDetail(map));
  }

  // 获取作品详情
  public Observable<BaseResponse<WorksDetailBean2>> getWorksDetail(int cid) {
    return BaseTransformer.switchSchedulers(getApiService().getWorksDetail(cid));
  }

  // 获取失败作品详情
  public Observable<BaseResponse<WorksDetailBean2>> getWorksDetailFailed(int eid) {
    return BaseTransformer.switchSchedulers(getApiService().getWorksDetailFailed(eid));
  }

  public Observable<BaseResponse<H5Bean>> getH5() {
    return BaseTransformer.switchSchedulers(getApiService().getH5Data());
  }

  /**
   * type and contentId are passed through unchanged, and the ZanBean result comes back from the
   * server.
   */
  public Observable<BaseResponse<ZanBean>> getPraise(int type, int contentId) {
    return BaseTransformer.switchSchedulers(getApiService().getPraise(type, contentId));
  }

  /**
   * The list is paged by pageNum and pageSize, as the other list calls are.
   */
  public Observable<BaseResponse<List<PraiseBean>>> getPraiseList(int contentId, int pageNum, int pageSize) {
    return BaseTransformer.switchSchedulers(getApiService().getPraiseList(contentId, pageNum, pageSize));
  }

  /**
   * Returns a raw BaseResponse with no typed payload, so callers check only the status.
   */
  public Observable<BaseResponse> getDeleteDynamic(int cid) {
    return BaseTransformer.switchSchedulers(getApiService().getDeleteDynamic(cid));
  }

  //获取关注圈列表
  public Observable<BaseResponse<Map<String, Object>>> getFocusCircle(int type, int groupId) {
    return BaseTransformer.switchSchedulers(getApiService().getFocusCircle(type, groupId));
  }

  //举报
  public Observable<BaseResponse> getReport(HashMap<String, Object> map) {
    return BaseTransformer.switchSchedulers(getApiService().getReport(map));
  }

  //举报列表
  public Observable<BaseResponse<List<ReportBean>>> getReportList() {
    return BaseTransformer.switchSchedulers(getApiService().getReportList());
  }

  //咨询未读数
  public Observable<BaseResponse<RespChattingNum>> getNewsStatisticsData() {
    return BaseTransformer.switchSchedulers(getApiService().getNewsStatistics());
  }

  public Observable<BaseResponse<RespAppInfo>> getAppInfo() {
    return BaseTransformer.switchSchedulers(getApiService().getAppInfo());
  }

  //搜索词接口
  public Observable<BaseResponse<SearchDefault>> getSearchDefault() {
    return BaseTransformer.switchSchedulers(getApiService().getSearch());
  }

  //短视频
  public Observable<BaseResponse<ShortVideoBean>> getShortVideoData(int cid, int nextId, int pageSize) {
    // Paged by nextId rather than page number, so each call passes on a cursor value taken from
    // the previous result.
    return BaseTransformer.switchSchedulers(getApiService().getShortVideo(cid, nextId, pageSize));
  }

  //短视频失败
  public Observable<BaseResponse<ShortVideoBean>> getShortVideoFailedData(int eid) {
    return BaseTransformer.switchSchedulers(getApiService().getShortVideoFailed(eid));
  }

  /**
   * 获取直播状态
   */
  public Observable<BaseResponse<LiveBean>> getLiveStatus(String cid, String isNeedPullVideoUrl) {
    // Both arguments are Strings and are forwarded as given, including isNeedPullVideoUrl.
    return BaseTransformer.switchSchedulers(getApiService().getLiveStatus(cid, isNeedPullVideoUrl));
  }

  /**
   * 发起直播
   */
  public Observable<BaseResponse<JsonElement>> publishLive(String nickname, String cid, String content) {
    // Passes the nickname and the comment text to the server along with the live's cid when a live
    // is published.
    return BaseTransformer.switchSchedulers(getApiService().publishLive(nickname, cid, content));
  }

  /**
   * 请求征文
   */
  public Observable<BaseResponse<RespWriteInvited>> reqWriteInvited(String inviteCode) {
    // The invite code is forwarded as the only argument.
    return BaseTransformer.switchSchedulers(getApiService().writeInvited(inviteCode));
  }

  /**
   * The banner request shares the topic index response type, so callers read the banners from a
   * RespTopicIndex.
   */
  public Observable<BaseResponse<RespTopicIndex>> reqTopicBanner() {
    return BaseTransformer.switchSchedulers(getApiService().reqTopicBanner());
  }
}
