/*
 * Declares the user-center HTTP endpoints as a Retrofit interface that Retrofit implements at
 * runtime. Each method returns an RxJava Observable of BaseResponse wrapping the typed payload,
 * and the request is sent only when that Observable is subscribed. Relative paths resolve against
 * the base URL of the Retrofit instance that creates the service. Endpoints declared with a raw
 * BaseResponse bind no payload type. Form-encoded POSTs send their @Field and @FieldMap values in
 * the body, and GETs send @Query and @QueryMap values in the query string.
 */
package app.my.api;

import com.norberex.basebean.ProductTypeBean;
import com.norberex.basebean.RespUserHomeInfo;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.ActivityPosterBean;
import com.norberex.my.bean.BlackUserBean;
import com.norberex.my.bean.EmailBean;
import com.norberex.my.bean.FeedBackBean;
import com.norberex.my.bean.LevelInfo;
import com.norberex.my.bean.LookHistoryBean;
import com.norberex.my.bean.MineActiveData;
import com.norberex.my.bean.MobileBean;
import com.norberex.my.bean.MyFollowBean;
import com.norberex.my.bean.OtherCountBean;
import com.norberex.my.bean.PendingWorksBean;
import com.norberex.my.bean.RespMedalIndex;
import com.norberex.my.bean.RespMedalList;
import com.norberex.my.bean.RespMedalShare;
import com.norberex.my.bean.RespMedalType;
import com.norberex.my.bean.RespShareInfo;
import com.norberex.my.bean.RespSingleMedal;
import com.norberex.my.bean.StatisticsBean;
import com.norberex.my.bean.TabBannerBean;
import com.norberex.my.bean.TeachingBean;
import com.norberex.my.bean.WorkInfoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MyApiService {

    //绑定申请
    @POST("auth/bindapply")
    @FormUrlEncoded
    Observable<BaseResponse> bindApply(@FieldMap Map<String,Object> params);

    //获取TabNav
    @GET("userinfo/getusercentertabnav")
    Observable<BaseResponse<TabBannerBean>> getTabNav();

    //记录用户退出登录状态接口
    @POST("auth/loginout")
    Observable<BaseResponse> logout();

    //查询我的内容
    @FormUrlEncoded
    @POST("userinfo/getmycontentlist")
    Observable<BaseResponse<List<WorkInfoBean>>> getMyContentList(@FieldMap Map<String,Object> params);

    @POST("usercenter/allact")
    Observable<BaseResponse<List<MineActiveData>>> getActivities();

    //工具-保存反馈
    @POST("userinfo/savefeedback")
    @FormUrlEncoded
    Observable<BaseResponse> saveFeedback(@FieldMap Map<String,Object> params);

    //工具-获取反馈分类
    @POST("userinfo/getfeedbackcate")
    Observable<BaseResponse<List<FeedBackBean>>> getFeedbackCategories();

    //设置-获取第三方列表
    @POST("usercenter/thirdpartylist")
    Observable<BaseResponse<List<OtherCountBean>>> getThirdPartyList();

    //获取用户信息
    @POST("userinfo/getuserinfo")
    Observable<BaseResponse<RespUserHomeInfo>> getUserInfo();

    //根据aim_uid获取用户主页信息
    @FormUrlEncoded
    @POST("userinfo/getuserhomeinfo")
    Observable<BaseResponse<RespUserHomeInfo>> getUserHomeInfo(@Field("aim_uid") String aimUid);

    //认证中的作品
    @GET("userinfo/mypendinglist")
    Observable<BaseResponse<PendingWorksBean>> getPendingList(@Query("uid") String uid,@Query("pageNum") int pageNum,@Query("pageSize") int pageSize);

    //版本更新、系统参数
    @POST("userinfo/getversioninfo")
    Observable<BaseResponse<EmailBean>> getVersionInfo();

    //工具-修改-个人信息
    @POST("userinfo/changeuserinfo")
    @FormUrlEncoded
    Observable<BaseResponse> changeUserInfo(@Field("editType") String editType, @Field("editContent")String editContent);

    //修改所在地
    @POST("userinfo/changelocation")
    @FormUrlEncoded
    Observable<BaseResponse> changeLocation(@Field("location") String location,@Field("province")String province,@Field("city")String city);

    //拉黑列表
    @FormUrlEncoded
    @POST("usercenter/blacklist")
    Observable<BaseResponse<List<BlackUserBean>>> getBlackList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //设置关注
    @POST("userinfo/setfollowtag")
    @FormUrlEncoded
    Observable<BaseResponse> setFollowTag(@Field("followUid") int followUid, @Field("source")int source, @Field("isDel") int isDel);

    //关注列表
    @FormUrlEncoded
    @POST("userinfo/getfollowlist")
    Observable<BaseResponse<List<MyFollowBean>>> getFollowList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("uid") String aim_uid);

    //粉丝列表
    @FormUrlEncoded
    @POST("userinfo/getfanslist")
    Observable<BaseResponse<List<MyFollowBean>>> getFansList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize, @Field("uid") String aim_uid);

    //浏览记录
    @FormUrlEncoded
    @POST("usercenter/viewlist")
    Observable<BaseResponse<List<LookHistoryBean>>> getViewList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //兴趣推荐
    @GET("userinfo/getuserinterestsdata")
    Observable<BaseResponse<List<LookHistoryBean>>> getInterestsData(@Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Query("uid") String aim_uid);

    //作者教程列表
    @FormUrlEncoded
    @POST("usercenter/authorguide")
    Observable<BaseResponse<List<TeachingBean>>> getAuthorGuide(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    //发送验证码
    @FormUrlEncoded
    @POST("auth/getcaptcha")
    Observable<BaseResponse> getCaptcha(@Field("mobile") String mobile, @Field("area_code") int areaCode, @Field("type") int type, @Field("type_bind") int typeBind, @Field("sms_type") int smsType);

    //修改手机号
    @FormUrlEncoded
    @POST("userinfo/changeuserphone")
    Observable<BaseResponse> changeUserPhone(@Field("mobile") String mobile, @Field("code")int code, @Field("area_code")int areaCode, @Field("local_type")int localType);
    //验证旧手机号验证码
    @FormUrlEncoded
    @POST("userinfo/verifymobile")
    Observable<BaseResponse> verifyMobile(@Field("mobile") String mobile,@Field("code")int code,@Field("area_code")int areaCode);

    //查询手机号
    @POST("userinfo/confirmmobile")
    @FormUrlEncoded
    Observable<BaseResponse<MobileBean>> confirmMobile(@Field("phone") String phone);

    //获取分享数据
    @POST("wallet/shareinfo")
    @FormUrlEncoded
    Observable<BaseResponse<RespShareInfo>> getShareInfo(@Field("aid") String aid,@Field("product_id") String productId);

    //私信--拉黑
    @POST("message/blockuser")
    @FormUrlEncoded
    Observable<BaseResponse> blockUser(@Field("another") String another,@Field("type")int type);

    //私信--发起聊天
    @POST("message/chat/startChatting")
    @FormUrlEncoded
    Observable<BaseResponse> startChatting(@Field("another") String another);

    //统计数据
    @POST("user/user/statistics")
    Observable<BaseResponse<StatisticsBean>> getStatistics();

    //扫码保存
    @POST("user/sweep")
    @FormUrlEncoded
    Observable<BaseResponse> sweep(@Field("code") String code);

    //获取个人等级
    @POST("user/user/score")
    Observable<BaseResponse<LevelInfo>> getScore();


    //微徽章-微徽章首页
    @GET("medal/index/info")
    Observable<BaseResponse<RespMedalIndex>> getMedalIndex(@Query("uid") String aim_uid);
    //微勋章-微徽章列表
    @GET("medal/index/list")
    Observable<BaseResponse<List<RespMedalType>>> getMedalList(@Query("uid") String aim_uid,@Query("type") int type);
    //微徽章-管理
    @GET("medal/index/manage")
    Observable<BaseResponse<List<RespMedalList>>> getMedalManage();
    //微勋章-详情
    @GET("medal/index/detail")
    Observable<BaseResponse<List<RespMedalList>>> getMedalDetail(@Query("mid") String mid, @Query("uid")String aim_uid);
    //微勋章-设置(取消)佩戴
    @POST("medal/index/setWear")
    @FormUrlEncoded
    Observable<BaseResponse> setWear(@Field("id") String id);
    //微勋章-分享列表
    @GET("medal/index/share")
    Observable<BaseResponse<RespMedalShare>> getMedalShare(@Query("uid") String uid);
    //微勋章-分享
    @GET("medal/index/shareDetail")
    Observable<BaseResponse<RespSingleMedal>> getMedalShareDetail(@Query("mid") String mid, @Query("level") String level);

    /**
     * 获取当前用户对该条内容的分享链接
     */
    @GET("contentcp/shareurl")
    Observable<BaseResponse<Map<String,String>>> getShareUrl(@QueryMap Map<String,Object> params);

    /**
     * 海报生成
     */
    @GET("content/allactshare")
    Observable<BaseResponse<ActivityPosterBean>> getActivityPoster(@QueryMap Map<String,Object> params);

    /**
     *  获取标签列表
     */
    @GET("content/equip/tagList")
    Observable<BaseResponse<List<ProductTypeBean>>> getTagList(@Query("uid") String aim_uid);

}
