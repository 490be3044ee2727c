/*
 * Declares the backend's HTTP endpoints for Retrofit, which turns this interface into a working
 * client at runtime. Each method describes one request and returns an RxJava Observable that emits
 * the server's BaseResponse, typed with the payload class expected back. reportChatting,
 * publishReport and clearSearchLog are read as a raw BaseResponse. Form POSTs carry
 * @FormUrlEncoded and send either single @Field values or a whole @FieldMap, while GET methods put
 * their arguments in the query string. searchGroups, searchUsers and searchContent share the
 * search/seatchtype path and its parameters and differ only in the payload class they parse.
 */
package app.api;

import com.norberex.basebean.RespUserInfo;
import com.norberex.basebean.ReviewDetailBean;
import com.norberex.basebean.SearchDefault;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.content.resp.DynamicDetailBean;
import com.norberex.home.content.resp.ForwardBean;
import com.norberex.home.content.resp.PraiseBean;
import com.norberex.home.content.resp.ReportBean;
import com.norberex.home.content.resp.RespWorksDetail;
import com.norberex.home.content.resp.ShortVideoBean;
import com.norberex.home.flow.resp.DiscoveryBean;
import com.norberex.home.flow.resp.DiscoveryFlowBean;
import com.norberex.home.flow.resp.RespChattingNum;
import com.norberex.home.flow.resp.RespFocusFlow;
import com.norberex.home.flow.resp.RespReviewTab;
import com.norberex.home.flow.resp.RespWriteInvited;
import com.norberex.home.search.resp.MulSearchBean;
import com.norberex.home.search.resp.SearchHistoryHotBean;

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

public interface ApiService {


    /**
     * 举报聊天
     */
    @FormUrlEncoded
    @POST("message/reportchatting")
    Observable<BaseResponse> reportChatting(@FieldMap HashMap<String, Object> params);



    /**
     * 获取搜索默认值
     */
    @GET("search/default")
    Observable<BaseResponse<SearchDefault>> getSearchDefault();

    /**
     * 获取举报列表
     */
    @POST("content/reportlist")
    Observable<BaseResponse<List<ReportBean>>> getReportList();

    /**
     * 提交举报
     */
    @FormUrlEncoded
    @POST("content/publishreport")
    Observable<BaseResponse> publishReport(@FieldMap HashMap<String, Object> params);


    /**
     * 获取动态列表
     */
    @FormUrlEncoded
    @POST("moments/list")
    Observable<BaseResponse<ArrayList<RespFocusFlow>>> getMomentsList(@FieldMap Map<String, Object> params);


    /**
     * userinfo/setfollowtag
     *
     * @param uid    被关注者的uid
     * @param source 来源
     * @param isDel  是否取消关注
     */
    @POST("userinfo/setfollowtag")
    @FormUrlEncoded
    Observable<BaseResponse<Map<String, String>>> setFollowTag(@Field("followUid") int uid, @Field("source") int source, @Field("isDel") int isDel);

    /**
     * Get作品详情
     *
     * @param cid id
     */
    @FormUrlEncoded
    @POST("content/content/detail")
    Observable<BaseResponse<RespWorksDetail>> getWorksDetail(@Field("cid") int cid);


    /**
     * Get点评详情
     *
     * @param cid id
     */
    @FormUrlEncoded
    @POST("content/comparison/detail")
    Observable<BaseResponse<ReviewDetailBean>> getReviewDetail(@Field("cid") int cid);

    /**
     * 关注/取消关注小组
     *
     * @param type     关注类型
     * @param group_id 小组id
     */
    @FormUrlEncoded
    @POST("group/groupfollow")
    Observable<BaseResponse<Map<String, String>>> followGroup(@Field("type") int type, @Field("group_id") int group_id);

    /**
     * 推荐视频作品
     *
     * @param cid      作品id
     * @param pageSize 分页大小
     */
    @FormUrlEncoded
    @POST("content/feed/recommend")
    Observable<BaseResponse<ShortVideoBean>> getRecommendFeed(@Field("cid") int cid, @Field("nextid") int nextid, @Field("pageSize") int pageSize);


    /**
     * 获取搜索结果--小组
     *
     * @param key      关键词
     * @param type     搜索类型
     */
    @GET("search/seatchtype")
    Observable<BaseResponse<MulSearchBean.GroupListBean>> searchGroups(@Query("key") String key, @Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 确认邀请码
     */
    @FormUrlEncoded
    @POST("wallet/confirminvited")
    Observable<BaseResponse<RespWriteInvited>> confirmInvite(@Field("invited_code") String invited_code);

    /**
     * 获取搜索结果--用户
     *
     * @param key      关键词
     * @param type     搜索类型
     */
    @GET("search/seatchtype")
    Observable<BaseResponse<MulSearchBean.UserListBean>> searchUsers(@Query("key") String key, @Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);


    /**
     * 获取搜索结果--作品
     *
     * @param key      关键词
     * @param type     搜索类型
     */
    @GET("search/seatchtype")
    Observable<BaseResponse<MulSearchBean.ContentListBean>> searchContent(@Query("key") String key, @Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 动态详情
     */
    @FormUrlEncoded
    @POST("content/feed/detail")
    Observable<BaseResponse<DynamicDetailBean>> getDynamicDetail(@FieldMap HashMap<String, String> params);

    /**
     * 首页推荐
     *
     * @param type 类型
     */
    @GET("contentcp/homerecommend")
    Observable<BaseResponse<ArrayList<RespFocusFlow>>> getHomeRecommend(@Query("type") int type);


    /**
     * 发现列表
     */
    @POST("group/index")
    Observable<BaseResponse<DiscoveryBean>> getDiscovery();


    /**
     * 聊天消息数
     */
    @POST("message/chattingsum")
    Observable<BaseResponse<RespChattingNum>> getChattingNum();


    /**
     * 失败推荐-视频
     */
    @FormUrlEncoded
    @POST("content/feed/failedRecommend")
    Observable<BaseResponse<ShortVideoBean>> getFailedRecommend(@Field("eid") int eid);

    /**
     * 获取商品点评列表
     */
    @GET("goods/productcommentslist")
    Observable<BaseResponse<ArrayList<RespFocusFlow>>> getProductComments(@QueryMap Map<String, Object> params);

    /**
     * moments/allcontent
     */
    @FormUrlEncoded
    @POST("moments/allcontent")
    Observable<BaseResponse<ArrayList<RespFocusFlow>>> getAllContent(@FieldMap Map<String, Object> params);

    /**
     * 获取关注有变动的用户列表
     */
    @POST("moments/changedfollows")
    Observable<BaseResponse<ArrayList<RespUserInfo>>> getChangedFollows();

    /**
     * 获取首页content内容
     */
    @FormUrlEncoded
    @POST("contentcp/homeContent")
    Observable<BaseResponse<ArrayList<RespFocusFlow>>> getHomeContent(@FieldMap Map<String, Object> params);

    /**
     * 获取点赞列表
     *
     * @param cid      内容id
     * @param pageNum  第几页
     * @param pageSize 每页几条
     */
    @FormUrlEncoded
    @POST("content/feed/praiselist")
    Observable<BaseResponse<List<PraiseBean>>> getPraiseList(@Field("cid") int cid, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);


    /**
     * Get商品点评tab分类列表
     *
     * @param productId 商品id
     */
    @GET("goods/productcommentstabs")
    Observable<BaseResponse<ArrayList<RespReviewTab>>> getReviewTabs(@Query("productId") String productId);

    /**
     * 清除全部历史记录
     */
    @GET("search/clearlog")
    Observable<BaseResponse> clearSearchLog();

    /**
     * 搜索内容
     *
     * @param key      关键词
     */
    @GET("search/clickseatch")
    Observable<BaseResponse<MulSearchBean>> searchOverview(@Query("key") String key, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 获取热门搜索
     *
     * @param type 类型
     */
    @GET("search/hot")
    Observable<BaseResponse<SearchHistoryHotBean>> getHotSearch(@Query("type") int type);


    /**
     * 发现列表数据
     */
    @FormUrlEncoded
    @POST("discovery/list")
    Observable<BaseResponse<DiscoveryFlowBean>> getDiscoveryFlow(@FieldMap Map<String, Object> params);


    /**
     * 失败推荐-图文
     */
    @FormUrlEncoded
    @POST("content/content/failed")
    Observable<BaseResponse<RespWorksDetail>> getWorksFailed(@Field("eid") int eid);

    /**
     * 转发动态
     *
     * @param cid        作品id
     * @param title      描述
     */
    @FormUrlEncoded
    @POST("content/feed/forward")
    Observable<BaseResponse<ForwardBean>> forwardFeed(@Field("cid") String cid, @Field("parent_cid") String parent_cid, @Field("title") String title);
}
