package app.circle.api;

import com.norberex.basebean.ActiveTaskDto;
import com.norberex.basebean.RankingListBean;
import com.norberex.basebean.TopicAllData;
import com.norberex.basebean.TopicGeneralData;
import com.norberex.circle.bean.ActiveDetailBean;
import com.norberex.circle.bean.CircleAirdropBean;
import com.norberex.circle.bean.CircleInfoFormData;
import com.norberex.circle.bean.DiscoveryBean;
import com.norberex.home.bean.topic.DiscoveryTabBean;
import com.norberex.circle.bean.HotRankDto;
import com.norberex.circle.bean.IntegralListBean;
import com.norberex.circle.bean.TopicRuleBean;
import com.norberex.circle.bean.TopicUserData;
import com.norberex.circle.bean.ZPaperBean;
import com.norberex.circle.bean.resp.RespAllApplyList;
import com.norberex.circle.bean.resp.RespApplyUser;
import com.norberex.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 发现相关接口, 例如首页信息, 排行榜等
 */
public interface CircleApi {
    /**
     * 获取发现-首页-基本信息
     */
    @POST("discovery/baseinfo")
    Observable<BaseResponse<DiscoveryBean>> getBaseInfo();

    /**
     * 获取发现 tabs
     */
    @POST("discovery/channel")
    Observable<BaseResponse<DiscoveryTabBean>> getChannels();

    /**
     * 获取问题列表
     */
    @POST("discovery/question")
    Observable<BaseResponse<List<CircleInfoFormData>>> getQuestions();

    /**
     * 添加新的tab到发现首页
     */
    @FormUrlEncoded
    @POST("discovery/addchannel")
    Observable<BaseResponse> addChannel(@Field("channelIds") String channelIds);

    /**
     * 设置关注
     *
     * @param isDel     是否是取消
     * @param followUid 用户ID
     * @param source    关注来源
     */
    @FormUrlEncoded
    @POST("userinfo/setfollowtag")
    Observable<BaseResponse<Map<String, String>>> setFollowTag(@Field("followUid") int followUid,
                                                               @Field("source") int source,
                                                               @Field("isDel") int isDel);

    /**
     * 获取话题列表
     *
     * @param type      分类ID
     * @param typeAttr  二级分类ID
     * @param pageNum   页码
     * @param pageSize  单页数量
     */
    @FormUrlEncoded
    @POST("topic/topiclist")
    Observable<BaseResponse<TopicAllData>> getTopicList(@Field("type") int type,
                                                        @Field("typeAttr") int typeAttr,
                                                        @Field("lastId") int lastId,
                                                        @Field("pageNum") int pageNum,
                                                        @Field("pageSize") int pageSize);

    /**
     * 获取话题规则
     */
    @POST("content/topic/rule")
    Observable<BaseResponse<TopicRuleBean>> getTopicRule();

    /**
     * 获取话题成员
     *
     * @param topic_id  话题ID
     * @param pageNum   页码
     * @param pageSize  每页条数
     */
    @FormUrlEncoded
    @POST("content/topic/ranking")
    Observable<BaseResponse<TopicUserData>> getTopicRanking(@Field("topic_id") int topic_id,
                                                            @Field("pageNum") int pageNum,
                                                            @Field("pageSize") int pageSize);

    /**
     * 免费报名
     */
    @FormUrlEncoded
    @POST("group/applyUserfree")
    Observable<BaseResponse> applyFree(@Field("activity_id") int activityId);

    /**
     * 获取活动报名表单
     */
    @FormUrlEncoded
    @POST("group/applyactive")
    Observable<BaseResponse<List<CircleInfoFormData>>> getApplyActive(@Field("activity_id") int activityId);

    /**
     * 提交报名信息
     *
     * @param activityId       活动ID
     * @param value            选择值
     * @param title            问题题目
     * @param type             问题类型
     * @param question         问题
     */
    @FormUrlEncoded
    @POST("group/applyuser")
    Observable<BaseResponse> applyGroupUser(@Field("activity_id") int activityId,
                                            @Field("value") String value,
                                            @Field("title") String title,
                                            @Field("type") String type,
                                            @Field("question") String question,
                                            @Field("is_informate") int is_informate);

    /**
     * 选择奖品
     *
     * @param actChooseId  选择ID
     */
    @FormUrlEncoded
    @POST("act/choosePrize")
    Observable<BaseResponse> choosePrize(@Field("act_choose_id") int actChooseId);

    /**
     * 获取参与抽奖中奖列表
     *
     * @param activityId    活动ID
     */
    @FormUrlEncoded
    @POST("usercenter/prizeuserlist")
    Observable<BaseResponse<HotRankDto>> getPrizeUserList(@Field("activity_id") String activityId,
                                                          @Field("pageNum") int pageNum,
                                                          @Field("pageSize") int pageSize);

    /**
     * 获取活动详情
     *
     * @param activityId    活动ID
     */
    @GET("activity/topic")
    Observable<BaseResponse<ActiveDetailBean>> getActivityTopic(@Query("activityId") String activityId);

    /**
     * 参与抽奖
     *
     * @param activity_idd    活动ID
     */
    @FormUrlEncoded
    @POST("usercenter/joinPrize")
    Observable<BaseResponse<CircleAirdropBean>> joinPrize(@Field("activity_id") int activity_idd);

    /**
     * 获取参与奖励公告列表
     *
     * @param activityId    活动ID
     */
    @FormUrlEncoded
    @POST("usercenter/rebuildNewPrizeUserList")
    Observable<BaseResponse<RankingListBean>> getRebuildPrizeUserList(@Field("activity_id") String activityId);

    /**
     * 获取报名成功列表
     *
     * @param activityId    活动ID
     */
    @FormUrlEncoded
    @POST("usercenter/applysuclist")
    Observable<BaseResponse<RespApplyUser>> getApplySucList(@Field("activity_id") int activityId,
                                                             @Field("pageNum") int pageNum,
                                                             @Field("pageSize") int pageSize);

    /**
     * 获取全部报名列表
     *
     * @param activityId    活动ID
     */
    @FormUrlEncoded
    @POST("usercenter/allapplylist")
    Observable<BaseResponse<List<RespAllApplyList>>> getAllApplyList(@Field("activity_id") int activityId);

    /**
     * 关注圈子
     *
     * @param type    类型
     * @param groupId 圈子ID
     */
    @FormUrlEncoded
    @POST("group/groupfollow")
    Observable<BaseResponse> followGroup(@Field("type") int type,
                                         @Field("group_id") int groupId);

    /**
     * 提交意见反馈
     *
     * @param type             问题类型
     * @param title            问题题目
     * @param value            选择值
     * @param question         问题id
     */
    @FormUrlEncoded
    @POST("discovery/addQuestion")
    Observable<BaseResponse> sendIdeaBack(@Field("type") String type ,
                                                           @Field("title") String title ,
                                                           @Field("value") String value,
                                                           @Field("question") String question);

    /**
     * 获取当前服务器时间
     */
    @POST("group/timenow")
    Observable<BaseResponse<Map<String,String>>> getTimeNow();
    /**
     * 获取圈子新闻
     *
     * @param pageNum  页码
     * @param pageSize 每页条数
     */
    @GET("group/news")
    Observable<BaseResponse<List<ZPaperBean>>> getGroupNews(@Query("pageNum") int pageNum,
                                                            @Query("pageSize") int pageSize);
    /**
     * 参加活动
     */
    @FormUrlEncoded
    @POST("act/join")
    Observable<BaseResponse<IntegralListBean>> joinAct(@Field("aid") String aid);
    /**
     * 获取积分榜单数据
     *
     * @param activity_id 活动ID
     * @param pageNum     页码
     * @param pageSize    每次加载条数
     * @param type        查询类型
     */
    @FormUrlEncoded
    @POST("usercenter/actscorelist")
    Observable<BaseResponse<List<IntegralListBean>>> getActScoreList(@Field("activity_id") int activity_id,
                                                                     @Field("pageNum") int pageNum,
                                                                     @Field("pageSize") int pageSize,
                                                                     @Field("type") int type);

    /**
     * 获取今日榜单
     *
     * @param activity_id 活动ID
     * @param type     查询类型
     */
    @FormUrlEncoded
    @POST("usercenter/newtodaylist")
    Observable<BaseResponse<ActiveTaskDto>> getTodayList(@Field("activity_id") int activity_id,
                                                         @Field("type") int type);

    /**
     * 根据活动ID 查询话题
     *
     * @param activity_id 活动ID
     */
    @GET("activity/testAct")
    Observable<BaseResponse<TopicGeneralData>> getTestAct(@Query("activityId") String activity_id);
}
