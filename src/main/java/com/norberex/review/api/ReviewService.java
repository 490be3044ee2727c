/*
 * Declares the review module's HTTP endpoints for Retrofit, which turns each method into a request
 * whose parsed payload arrives wrapped in BaseResponse inside an RxJava Observable. Methods marked
 * FormUrlEncoded send their Field arguments as a form body, getSearch puts its argument in the URL
 * query, and the POST methods with no parameters send no fields. Form field names come from the
 * annotations, not the Java parameter names: getUserIsFollow sends uid as followUid, and
 * requestActiveData sends data as activity_id. Nothing goes out until the returned Observable is
 * subscribed.
 */
package com.norberex.review.api;

import com.norberex.basebean.ProductRankListData;
import com.norberex.basebean.TopicGeneralData;
import com.norberex.basebean.TopicListData;
import com.norberex.common.bean.ZanBean;
import com.norberex.common.response.BaseResponse;
import com.norberex.review.bean.ActiveCenterTabBean;
import com.norberex.review.bean.LotteryListData;
import com.norberex.review.bean.ReviewDetailBean;
import com.norberex.basebean.SearchDefault;
import com.norberex.review.dto.HomeFindRespDto;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 测评模块接口
 */
public interface ReviewService {

    /**
     * 发现页首页信息 基础信息
     */
    @FormUrlEncoded
    @POST("discovery/newbaseinfo")
    Observable<BaseResponse<HomeFindRespDto>> getFindBaseInfo(@Field("type") Integer type, @Field("tab_id") Integer tab_id);

    /**
     * 获取默认搜索词条
     */
    @GET("search/default")
    Observable<BaseResponse<SearchDefault>> getSearch(
            @Query("type") int type
    );

    /**
     * @Description: 获取服务器当前时间
     */
    @POST("group/timenow")
    Observable<BaseResponse<Map<String, String>>> getCurrentTime();

    /**
     * @Description: 话题广场
     */
    @FormUrlEncoded
    @POST("group/activitylist")
    Observable<BaseResponse<List<TopicListData>>> getTopicList(@Field("type") String type,
                                                               @Field("pageNum") int pageNum,
                                                               @Field("pageSize") int pageSize);

    /**
     * 话题详情
     *
     * @param data 活动id
     */
    @FormUrlEncoded
    @POST("usercenter/topicinfo")
    Observable<BaseResponse<TopicGeneralData>> requestActiveData(@Field("activity_id") int data);

    /**
     * 点赞
     *
     * @param type      点赞的目标类型
     * @param contentId 点赞的内容ID
     */
    @FormUrlEncoded
    @POST("user/contentpraise")
    Observable<BaseResponse<ZanBean>> getPraise(@Field("type") int type, @Field("content_id") int contentId);

    /**
     * @Description: 活动标签
     */
    @POST("group/acttitlelist")
    Observable<BaseResponse<List<ActiveCenterTabBean>>> getActTitleList();

    /**
     * @Description: 设置关注状态
     * @param: uid 被关注人uid
     * @param: source 来源
     */
    @FormUrlEncoded
    @POST("userinfo/setfollowtag")
    Observable<BaseResponse<Map<String, String>>> getUserIsFollow(@Field("followUid") int uid, @Field("source") int source, @Field("isDel") int isDel);

    /**
     * @Description: 活动中心: 我参与的活动
     */
    @POST("group/myactmemberlist")
    Observable<BaseResponse<List<ActiveCenterTabBean>>> getMyJoinListTitle();

    /**
     * @Description:  获取测评详情
     */
    @FormUrlEncoded
    @POST("content/comparison/detail")
    Observable<BaseResponse<ReviewDetailBean>> getReviewDetail(@Field("cid") int cid);

    /**
     * 抽奖列表
     */
    @FormUrlEncoded
    @POST("group/wholelotterylist")
    Observable<BaseResponse<List<LotteryListData>>> requestLotteryList(@Field("type") int type, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);


    /**
     * Unlike the other form calls, this one sends whatever entries the caller puts in params, in
     * the map's iteration order. Each key becomes one form field holding the value's string form,
     * so {pageNum=1, pageSize=20} is sent as pageNum=1&pageSize=20. An empty map sends an empty
     * form, and Retrofit rejects a null key or value when it builds the request.
     */
    @FormUrlEncoded
    @POST("discovery/rankalllist")
    Observable<BaseResponse<ProductRankListData>> requestProductRank(@FieldMap Map<String,Object> params);


}
