/*
 * Declares the HTTP endpoints the home screens call, as a Retrofit interface whose implementation
 * Retrofit generates at run time. They cover content detail, likes, follows, sharing, forwarding,
 * reports, feeds, discovery, live status and search. Each method returns an RxJava Observable of
 * BaseResponse that wraps the payload bean. POST methods marked FormUrlEncoded send their Field or
 * FieldMap values as a form body. GET methods put Query or QueryMap values in the URL. Paths are
 * relative and resolve against the base URL of the Retrofit instance that creates the service.
 */
package com.norberex.home.api;

import com.google.gson.JsonElement;
import com.norberex.basebean.RespAppInfo;
import com.norberex.basebean.ShareBean;
import com.norberex.common.bean.ZanBean;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.flow.resp.DiscoveryFlowBean;
import com.norberex.home.bean.DynamicDetailBean;
import com.norberex.home.bean.FocusListHotTopicBean;
import com.norberex.home.content.resp.ForwardBean;
import com.norberex.home.flow.resp.H5Bean;
import com.norberex.home.content.resp.LiveBean;
import com.norberex.home.content.resp.PraiseBean;
import com.norberex.home.content.resp.ReportBean;
import com.norberex.home.flow.resp.RespChattingNum;
import com.norberex.home.flow.resp.RespWriteInvited;
import com.norberex.home.content.resp.ShortVideoBean;
import com.norberex.home.content.resp.RespTopicIndex;
import com.norberex.live.bean.WorksDetailBean2;
import com.norberex.home.flow.resp.RespReviewTab;
import com.norberex.home.flow.resp.RespTopicRecommend;
import com.norberex.home.search.resp.MulSearchBean;
import com.norberex.basebean.SearchDefault;
import com.norberex.home.search.resp.SearchHistoryHotBean;
import com.norberex.home.flow.resp.DiscoveryBean;
import com.norberex.home.flow.resp.RespFocusFlow;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit rejects a FormUrlEncoded method that has no Field, so the POSTs without parameters
 * (such as getReportList, getAppInfo, getSearch and both group/index calls) leave that annotation
 * off. Some paths are declared more than once with different response types: group/groupfollow
 * twice, search/seatchtype three times and group/index twice. The caller must choose the method
 * whose bean matches the body the server sends for the arguments given. getShortVideo sends its
 * eid argument under the form key cid. Retrofit throws on a null value inside a FieldMap or
 * QueryMap, so maps must hold only non-null entries.
 */
public interface HomeApiService {
    /**
     * 作品详情页
     *
     * @param cid
     */
    @FormUrlEncoded
    @POST("content/content/detail")
    Observable<BaseResponse<WorksDetailBean2>> getWorksDetail(@Field("cid") int cid);

    /**
     * 作品详情页（审核不通过）
     */
    @FormUrlEncoded
    @POST("content/content/failed")
    Observable<BaseResponse<WorksDetailBean2>> getWorksDetailFailed(@Field("eid") int eid);

    /**
     * 动态详情页
     *
     * @param map
     */
    @FormUrlEncoded
    @POST("content/feed/detail")
    Observable<BaseResponse<DynamicDetailBean>> getDynamicDetail(@FieldMap HashMap<String, String> map);

    /**
     * 删除我的动态
     */
    @FormUrlEncoded
    @POST("editor/delcontent")
    Observable<BaseResponse> getDeleteDynamic(@Field("contentId") int contentId);

    /**
     * 短视频轮播
     *
     * @param eid      作为 cid 提交
     * @param nextid   0是第一次加载 ，否则传上个页面的 nextid 字段里获取
     * @param pageSize 每页条数
     */
    @FormUrlEncoded
    @POST("content/feed/recommend")
    Observable<BaseResponse<ShortVideoBean>> getShortVideo(@Field("cid") int eid, @Field("nextid") int nextid, @Field("pageSize") int pageSize);

    /**
     * 短视频审核不通过
     */
    @FormUrlEncoded
    @POST("content/feed/failedRecommend")
    Observable<BaseResponse<ShortVideoBean>> getShortVideoFailed(@Field("eid") int eid);

    /**
     * 点赞
     * type --0取消点赞
     * type --1点赞
     * type --7评论点赞
     */
    @FormUrlEncoded
    @POST("user/contentpraise")
    Observable<BaseResponse<ZanBean>> getPraise(@Field("type") int type, @Field("content_id") int content_id);

    /**
     * 评论点赞
     * type -- 1点赞 0--取消
     */
    @FormUrlEncoded
    @POST("user/commentpraise")
    Observable<BaseResponse> commentPraise(@Field("comment_id") String commentId, @Field("type") int type);

    /**
     * 收藏点赞分享列表
     */
    @FormUrlEncoded
    @POST("content/feed/praiselist")
    Observable<BaseResponse<List<PraiseBean>>> getPraiseList(@Field("cid") int cid, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 分享内容
     */
    @FormUrlEncoded
    @POST("content/contentshare")
    Observable<BaseResponse<ShareBean>> getShare(@Field("content_id") int contentId);

    /**
     * 获取是否关注圈子及话题话题
     *
     * @param type     //1圈子 2话题
     * @param group_id
     */
    @FormUrlEncoded
    @POST("group/groupfollow")
    Observable<BaseResponse<Map<String, String>>> getCircleIsFollow(@Field("type") int type, @Field("group_id") int group_id);

    /**
     * 关注圈子或话题 是否获取圈子相关信息  type--1关注，2取关
     */
    @FormUrlEncoded
    @POST("group/groupfollow")
    Observable<BaseResponse<Map<String, Object>>> getFocusCircle(@Field("type") int type, @Field("group_id") int group_id);

    /**
     * 关注或取关人
     */
    @FormUrlEncoded
    @POST("userinfo/setfollowtag")
    Observable<BaseResponse<Map<String, String>>> getUserIsFollow(@Field("followUid") int followUid, @Field("source") int source, @Field("isDel") int isDel);

    /**
     * 内容转发
     */
    @FormUrlEncoded
    @POST("content/feed/forward")
    Observable<BaseResponse<ForwardBean>> getForward(@Field("cid") int cid, @Field("title") String title);

    /**
     * 直播状态查询
     */
    @FormUrlEncoded
    @POST("live/getstatus")
    Observable<BaseResponse<LiveBean>> getLiveStatus(@Field("cid") String cid, @Field("isNeedPullVideoUrl") String isNeedPullVideoUrl);

    /**
     * 举报列表
     */
    @POST("content/reportlist")
    Observable<BaseResponse<List<ReportBean>>> getReportList();

    /**
     * 内容、评论举报
     */
    @FormUrlEncoded
    @POST("content/publishreport")
    Observable<BaseResponse> getReport(@FieldMap HashMap<String, Object> map);


    /**
     * 内容发布中心获取H5
     */
    @POST("contentcp/geteditorversion")
    Observable<BaseResponse<H5Bean>> getH5Data();

    /**
     * 关注页所有内容流（动态） type 动态类型 1-仅动态分享；0-全部
     */
    @FormUrlEncoded
    @POST("moments/list")
    Observable<BaseResponse<ArrayList<RespFocusFlow>>> getFocusFlow(@FieldMap Map<String, Object> map);

    /**
     * 全部内容流
     */
    @FormUrlEncoded
    @POST("moments/allcontent")
    Observable<BaseResponse<ArrayList<RespFocusFlow>>> getAllContentFlow(@FieldMap Map<String, Object> map);

    /**
     * 全部内容流 热门话题
     */
    @GET("moments/hottopiclist")
    Observable<BaseResponse<ArrayList<FocusListHotTopicBean>>> getHotTopic();

    /**
     * 商品测评
     */
    @GET("goods/productcommentslist")
    Observable<BaseResponse<ArrayList<RespFocusFlow>>> productReview(@QueryMap Map<String, Object> map);

    /**
     * 商品测评顶部pop tab
     */
    @GET("goods/productcommentstabs")
    Observable<BaseResponse<ArrayList<RespReviewTab>>> reviewTab(@Query("productId") String productId);

    /**
     * 我的发布删除内容
     */
    @FormUrlEncoded
    @POST("user/user/delworkds")
    Observable<BaseResponse> deleteWork(@Field("ids") String ids, @Field("type") int type);

    /**
     * 发布直播
     */
    @FormUrlEncoded
    @POST("content/publishlive")
    Observable<BaseResponse<JsonElement>> publishLive(@Field("nickname") String nickname, @Field("id") String id, @Field("content") String content);

    /**
     * 首页发现频道列表
     */
    @FormUrlEncoded
    @POST("discovery/list")
    Observable<BaseResponse<DiscoveryFlowBean>> getDiscoveryFlow(@FieldMap Map<String, Object> map);

    /**
     * 发现频道话题列表
     */
    @FormUrlEncoded
    @POST("content/topic/recommend")
    Observable<BaseResponse<RespTopicRecommend>> topicRecommend(@FieldMap Map<String, Object> map);

    /**
     * 首页appinfo
     */
    @POST("auth/appinfo")
    Observable<BaseResponse<RespAppInfo>> getAppInfo();

    /**
     * 新机会新消息统计
     */
    @POST("message/chattingsum")
    Observable<BaseResponse<RespChattingNum>> getNewsStatistics();

    /**
     * 确认邀请码
     */
    @FormUrlEncoded
    @POST("wallet/confirminvited")
    Observable<BaseResponse<RespWriteInvited>> writeInvited(@Field("invited_code") String invited_code);

    /**
     * 聊天举报
     */
    @FormUrlEncoded
    @POST("message/reportchatting")
    Observable<BaseResponse> reportChat(@FieldMap HashMap<String, Object> map);

    /**
     * 搜索
     */
    @POST("search/default")
    Observable<BaseResponse<SearchDefault>> getSearch();


    /**
     * 搜索历史 热门(1商品2内容3圈子4好友)
     */
    @GET("search/index")
    Observable<BaseResponse<SearchHistoryHotBean>> getSearchHistoryHot(@Query("type") int type);


    /**
     * 聚合搜索列表
     */
    @GET("search/clickseatch")
    Observable<BaseResponse<MulSearchBean>> getMulSearch(@Query("key") String key, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 搜索列表(1商品2内容3圈子4好友5精选文章)
     */
    @GET("search/seatchtype")
    Observable<BaseResponse<MulSearchBean.UserListBean>> getUserListSearch(@Query("key") String key, @Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 搜索列表(1商品2内容3圈子4好友5精选文章)
     */
    @GET("search/seatchtype")
    Observable<BaseResponse<MulSearchBean.ContentListBean>> getContentListSearch(@Query("key") String key, @Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 搜索列表(1商品2内容3圈子4好友5精选文章)
     */
    @GET("search/seatchtype")
    Observable<BaseResponse<MulSearchBean.GroupListBean>> getGroupListSearch(@Query("key") String key, @Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 清空搜索历史
     */
    @GET("search/clearlog")
    Observable<BaseResponse> getClearAllHistory();

    /**
     * 发现页圈子话题推荐
     */
    @POST("group/index")
    Observable<BaseResponse<DiscoveryBean>> getDiscoveryDetail();


    /**
     * 话题筛选顶部banner
     */
    @POST("group/index")
    Observable<BaseResponse<RespTopicIndex>> reqTopicBanner();
}
