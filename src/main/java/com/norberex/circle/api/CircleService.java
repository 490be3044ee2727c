package com.norberex.circle.api;

import com.norberex.basebean.PrizeBean;
import com.norberex.basebean.RankingListBean;
import com.norberex.basebean.TopicAllData;
import com.norberex.basebean.TopicGeneralData;
import com.norberex.basebean.TopicListData;
import com.norberex.basebean.ActiveTaskBean;
import com.norberex.basebean.ActivityBean;
import com.norberex.circle.bean.ApplyInfoBean;
import com.norberex.circle.bean.ApplyProcessBean;
import com.norberex.circle.bean.CircleAirdropBean;
import com.norberex.circle.bean.CircleBannerData;
import com.norberex.circle.bean.CircleDetailData;
import com.norberex.circle.bean.CircleInfoFormData;
import com.norberex.circle.bean.CommentsData;
import com.norberex.circle.bean.DiscoveryBean;
import com.norberex.home.bean.topic.DiscoveryTabBean;
import com.norberex.circle.bean.IntegralBean;
import com.norberex.circle.bean.IntegralListBean;
import com.norberex.circle.bean.MyCircleData;
import com.norberex.circle.bean.MyJoinActiveBean;
import com.norberex.circle.bean.PlateInfoBean;
import com.norberex.circle.bean.RecommendCircleData;
import com.norberex.circle.bean.TopicRuleBean;
import com.norberex.circle.bean.TopicStatusBean;
import com.norberex.circle.bean.TopicUserData;
import com.norberex.circle.bean.TopicUserListData;
import com.norberex.circle.bean.UMShareBean;
import com.norberex.circle.bean.ZPaperBean;
import com.norberex.circle.bean.resp.RespAllApplyList;
import com.norberex.basebean.CommentInfo;
import com.norberex.common.response.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CircleService {

    /**
     * 广场
     *
     * @return
     */
    @POST("group/index")
    Observable<BaseResponse<CircleBannerData>> getCircleBanner();

    /**
     * 圈子分类
     *
     * @param type
     * @param pageNum
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("group/mycategorylist")
    Observable<BaseResponse<List<MyCircleData>>> getCircleCategory(@Field("type") int type, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 推荐圈子
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("group/recommendgroup")
    Observable<BaseResponse<List<RecommendCircleData>>> getCircleRecommend(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);


    /**
     * 圈子详情
     *
     * @param groupId
     * @return
     */
    @FormUrlEncoded
    @POST("group/groupinfo")
    Observable<BaseResponse<CircleDetailData>> getCircleDetail(@Field("group_id") int groupId);

    /**
     * Returns only the pinned posts of a group. These are fed to TopTopicAdapter through
     * setMyList.
     */
    @FormUrlEncoded
    @POST("group/grouptopcontent")
    Observable<BaseResponse<List<CircleDetailData.TopContentBean>>> getTopTopic(@Field("group_id") int groupId);

    /**
     * 加入/退出圈子
     * Method: POST
     *
     * @param type
     * @param group_id
     */
    @FormUrlEncoded
    @POST("group/groupfollow")
    Observable<BaseResponse> setJoinStatus(@Field("type") int type, @Field("group_id") int group_id);


    /**
     * 圈主审核表
     *
     * @param group_id
     * @param type
     * @param pageNum
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("group/applylist")
    Observable<BaseResponse<ApplyInfoBean>> getManagerList(@Field("group_id") int group_id, @Field("type") int type, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 圈主审核
     *
     * @param id       申请id
     * @param type
     * @param group_id
     * @return
     */
    @FormUrlEncoded
    @POST("group/examineapply")
    Observable<BaseResponse> agreeApply(@Field("id") int id, @Field("type") int type, @Field("group_id") int group_id);


    /**
     * 活动
     *
     * @param group_id
     * @param pageNum
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("group/plainactivity")
    Observable<BaseResponse<List<ActivityBean>>> getActiveList(@Field("group_id") int group_id, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 活动添加
     * <p>
     * 活动添加 - 圈主
     * Method: POST
     *
     * @param group_id
     * @param end_time
     * @param pc_img
     * @param summary
     * @param title
     */
    @FormUrlEncoded
    @POST("group/activityadd")
    Observable<BaseResponse> addActive(@Field("group_id") int group_id, @Field("end_time") String end_time,
                                       @Field("pc_img") String pc_img, @Field("summary") String summary,
                                       @Field("title") String title);

    /**
     * 活动修改
     * <p>
     * 活动修改 - 圈主
     * Method: POST
     *
     * @param group_id
     * @param type
     * @param id
     * @param end_time
     * @param pc_img
     * @param summary
     * @param title
     */
    @FormUrlEncoded
    @POST("group/activityedit")
    Observable<BaseResponse> modifyActive(@Field("group_id") int group_id, @Field("type") int type, @Field("id") int id, @Field("end_time") String end_time, @Field("pc_img") String pc_img, @Field("summary") String summary, @Field("title") String title);

    /**
     * 话题板块列表
     *
     * @param topicId
     * @return
     */
    @FormUrlEncoded
    @POST("topic/sectionlist")
    Observable<BaseResponse<List<PlateInfoBean>>> getPlateList(@Field("topicId") int topicId);

    /**
     * 修改板块信息
     *
     * @return
     */
    @FormUrlEncoded
    @POST("topic/modifycolumn")
    Observable<BaseResponse> modifyPlate(@FieldMap Map<String, Object> params);

    /**
     * 活动介绍和问题
     *
     * @param activity_id
     * @return
     */
    @FormUrlEncoded
    @POST("group/applyactive")
    Observable<BaseResponse<List<CircleInfoFormData>>> getTestForm(@Field("activity_id") int activity_id);

    /**
     * 提交活动信息
     *
     * @param activity_id
     * @param value
     * @param title
     * @param question
     * @param is_informate
     * @return
     */
    @FormUrlEncoded
    @POST("group/applyuser")
    Observable<BaseResponse> applyUser(@Field("activity_id") int activity_id, @Field("value") String value, @Field("title") String title, @Field("type") String type, @Field("question") String question, @Field("is_informate") int is_informate);

    /**
     * 免费活动报名
     *
     * @param activity_id
     * @return
     */
    @FormUrlEncoded
    @POST("group/applyUserfree")
    Observable<BaseResponse> joinActive(@Field("activity_id") int activity_id);

    /**
     * Returns every application for the activity, in the same row type as applySuccessList. It
     * takes no paging fields, so the whole list comes back in one response.
     */
    @FormUrlEncoded
    @POST("usercenter/allapplylist")
    Observable<BaseResponse<List<RespAllApplyList>>> allApplyList(@Field("activity_id") int activity_id);

    /**
     * 中奖名单
     *
     * @param activity_id
     * @param pageNum
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("usercenter/applysuclist")
    Observable<BaseResponse<List<RespAllApplyList>>> applySuccessList(@Field("activity_id") int activity_id,
                                                                      @Field("pageNum") int pageNum,
                                                                      @Field("pageSize") int pageSize);

    /**
     * 获取任务列表
     *
     * @param activity_id
     * @return
     */
    @FormUrlEncoded
    @POST("usercenter/todaylist")
    Observable<BaseResponse<List<ActiveTaskBean>>> getTaskList(@Field("activity_id") int activity_id, @Field("type") int source);

    /**
     * 举报圈子管理员
     *
     * @param gid
     * @param admin_ids
     * @param pics
     * @param notes
     * @return
     */
    @FormUrlEncoded
    @POST("group/publisadmin")
    Observable<BaseResponse> reportManager(@Field("gid") int gid, @Field("admin_ids") String admin_ids, @Field("pics") String pics, @Field("notes") String notes);

    /**
     * 内容审核手动提交，检测文本、主题
     *
     * @return
     */
    @FormUrlEncoded
    @POST("content/feed/check")
    Observable<BaseResponse> checkContent(@Field("content") String content);

    /**
     * 申请成为管理员
     *
     * @param type
     * @param phone
     * @param weChat
     * @param topicId
     * @param applyReason
     * @return
     */
    @FormUrlEncoded
    @POST("topic/applyadmin")
    Observable<BaseResponse> submitInfo(@Field("type") int type, @Field("phone") String phone,
                                        @Field("weChat") String weChat, @Field("topicId") int topicId, @Field("applyReason") String applyReason);

    /**
     * 免费活动报名取消
     * <p>
     * Method: POST
     *
     * @param activity_id
     */
    @FormUrlEncoded
    @POST("usercenter/cancleprize")
    Observable<BaseResponse> cancelJoin(@Field("activity_id") int activity_id);


    /**
     * 移除圈子管理员
     *
     * @param id
     * @param group_id
     * @return
     */
    @FormUrlEncoded
    @POST("group/removeperson")
    Observable<BaseResponse> removeManager(@Field("id") int id, @Field("group_id") int group_id);

    /**
     * 圈子管理员列表
     *
     * @param group_id
     * @return
     */
    @FormUrlEncoded
    @POST("group/groupadminlist")
    Observable<BaseResponse<List<TopicUserListData.AdminListData>>> getManagerList(@Field("group_id") int group_id);

    /**
     * 圈子申请审核申请表
     *
     * @param type
     * @param topicId
     * @return
     */
    @FormUrlEncoded
    @POST("topic/applyinfo")
    Observable<BaseResponse<ApplyProcessBean>> getApplyInfo(@Field("type") int type, @Field("topicId") int topicId);

    /**
     * 发现频道查询
     *
     * @return
     */
    @POST("discovery/channel")
    Observable<BaseResponse<DiscoveryTabBean>> getDiscoveryTab();


    /**
     * 新增发现频道
     *
     * @param channelIds
     * @return
     */
    @FormUrlEncoded
    @POST("discovery/addchannel")
    Observable<BaseResponse> getAddChannel(@Field("channelIds") String channelIds);

    /**
     * 发现频道发布-动态是否审核
     *
     * @return
     */
    @POST("discovery/question")
    Observable<BaseResponse<List<CircleInfoFormData>>> requestDefaultForm();

    /**
     * 用户管理表单提交
     *
     * @param type
     * @param title
     * @param value
     * @param question
     * @return
     */
    @FormUrlEncoded
    @POST("discovery/addQuestion")
    Observable<BaseResponse> commitDefaultForm(@Field("type") String type, @Field("title") String title, @Field("value") String value
            , @Field("question") String question);

    /**
     * 修改话题信息
     *
     * @param topicId
     * @param editContent
     * @param editType
     * @return
     */
    @FormUrlEncoded
    @POST("topic/modifytopic")
    Observable<BaseResponse> modifyTopicInfo(@Field("topicId") int topicId, @Field("editContent") String editContent,
                                             @Field("editType") String editType);

    /**
     * 关注/取消关注
     * <p>
     * Method: POST
     *
     * @param followUid
     * @param source
     * @param isDel
     */
    @FormUrlEncoded
    @POST("userinfo/setfollowtag")
    Observable<BaseResponse<Map<String, String>>> getChangeAttention(@Field("followUid") int followUid, @Field("source") int source, @Field("isDel") int isDel);

    /**
     * 更新时分秒接口
     * <p>
     * 接口用于返回当前服务器的时间戳
     * Method: POST
     */
    @POST("group/timenow")
    Observable<BaseResponse<Map<String, String>>> getCurrentTime();

    /**
     * 获取 话题 、 活动 列表
     *
     * @param type
     * @param pageNum
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("group/activitylist")
    Observable<BaseResponse<List<TopicListData>>> getTopicList(@Field("type") String type, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 全部话题,活动列表
     *
     * @param type
     * @param lastId
     * @param pageNum
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("topic/topiclist")
    Observable<BaseResponse<TopicAllData>> getAllCircleList(@Field("type") int type, @Field("lastId") int lastId, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 获取话题或者活动
     *
     * @param topicId
     * @return
     */
    @FormUrlEncoded
    @POST("topic/infostatus")
    Observable<BaseResponse<TopicStatusBean>> getTopicStatus(@Field("topicId") int topicId);

    /**
     * 免费活动
     *
     * @param activity_id
     * @return
     */
    @FormUrlEncoded
    @POST("usercenter/joinPrize")
    Observable<BaseResponse<CircleAirdropBean>> joinPrize(@Field("activity_id") int activity_id);

    /**
     * 话题/专题榜单用户列表
     *
     * @param topic_id
     * @param pageNum
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("content/topic/ranking")
    Observable<BaseResponse<TopicUserData>> topicUserList(@Field("topic_id") int topic_id, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 活动话题具体详情
     *
     * @param aid
     * @return
     */
    @FormUrlEncoded
    @POST("usercenter/topicinfo")
    Observable<BaseResponse<TopicGeneralData>> getActivityDetail(@Field("activity_id") int aid);

    /**
     * Uses the same path as getActivityDetail and adds a "type" field. The two calls differ only
     * in whether that field is sent.
     */
    @FormUrlEncoded
    @POST("usercenter/topicinfo")
    Observable<BaseResponse<TopicGeneralData>> getGeneralDetail(@Field("activity_id") int aid, @Field("type") int type);

    /**
     * 获取话题规则
     *
     * @return
     */
    @POST("content/topic/rule")
    Observable<BaseResponse<TopicRuleBean>> getTopicRule();

    /**
     * 我的参与列表
     *
     * @param page
     * @param pageSize
     * @param type
     * @return
     */
    @FormUrlEncoded
    @POST("user/user/myjoin")
    Observable<BaseResponse<List<MyJoinActiveBean>>> getMyJoin(@Field("page") int page, @Field("pageSize") int pageSize, @Field("type") int type);

    /**
     * 参与话题活动
     *
     * @param aid
     * @return
     */
    @FormUrlEncoded
    @POST("act/join")
    Observable<BaseResponse<IntegralListBean>> joinTopicActive(@Field("aid") int aid);

    /**
     * 刷新积分
     *
     * @param activity_id
     * @return
     */
    @FormUrlEncoded
    @POST("usercenter/refreshpoints")
    Observable<BaseResponse<IntegralBean>> refreshPoints(@Field("activity_id") int activity_id);

    /**
     * 积分榜
     *
     * @param id
     * @param page
     * @param pageSize
     * @param filter   档位
     * @return
     */
    @FormUrlEncoded
    @POST("usercenter/actscorelist")
    Observable<BaseResponse<List<IntegralListBean>>> getIntegralList(@Field("activity_id") int id, @Field("pageNum") int page, @Field("pageSize") int pageSize, @Field("type") int filter);

    /**
     * 获取中奖榜单
     *
     * @param activity_id
     * @param pageNum
     * @param pageSize
     * @return
     */
    @FormUrlEncoded
    @POST("usercenter/prizeuserlist")
    Observable<BaseResponse<RankingListBean>> getPrizeUserList(@Field("activity_id") int activity_id, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 获取红包信息
     *
     * @param aid 活动id
     * @return
     */
    @GET("usercenter/getPrize")
    Observable<BaseResponse<PrizeBean>> getPrize(@Query("aid") int aid);

    /**
     * 获取投票评论
     * <p>
     * 获取投票评论 - 投票页面
     * Method: POST
     *
     * @param vote_id
     * @param pageNum
     * @param pageSize
     */
    @FormUrlEncoded
    @POST("content/commentvotedetail")
    Observable<BaseResponse<List<CommentsData>>> getVoteComments(@Field("id") int vote_id, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 话题或者投票评论
     *
     * @param requestBody
     * @return
     */
    @POST("content/voteaddcomment")
    Observable<BaseResponse<List<CommentInfo>>> submitComments(@Body FormBody requestBody);

    /**
     * 用户参与投票
     *
     * @param aid 投票id
     * @param ids 参与的ids
     * @return
     */
    @FormUrlEncoded
    @POST("usercenter/submitvote")
    Observable<BaseResponse> getVoteSubmit(@Field("aid") int aid, @Field("id") String ids);

    /**
     * 自媒体新闻列表
     *
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("group/news")
    Observable<BaseResponse<List<ZPaperBean>>> zPaperNews(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 根据活动Id获取分享
     *
     * @param aid     活动Id
     * @param pattern 返回类型
     * @return
     */
    @FormUrlEncoded
    @POST("content/activityshare")
    Observable<BaseResponse<UMShareBean>> activityShare(@Field("aid") int aid, @Field("type") int type, @Field("pattern") int pattern);
}
