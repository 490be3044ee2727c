/*
 * Declares the HTTP endpoints for profile, follow, block, feedback, account and shop-window data
 * as a Retrofit interface. Retrofit generates the calls at runtime, and each method returns an
 * Observable of BaseResponse wrapping its payload type. Methods marked @FormUrlEncoded send their
 * @Field and @FieldMap arguments as a form body, the @GET methods put @Query or @QueryMap
 * arguments in the URL, and the argument-free @POST methods send no parameters. MyApiRepository
 * gets an implementation through RetrofitManager and forwards to a subset of these methods.
 */
package com.norberex.my.api;

import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.BlackUserBean;
import com.norberex.my.bean.DynamicInfoBean;
import com.norberex.my.bean.EmailBean;
import com.norberex.my.bean.FansInfoBean;
import com.norberex.my.bean.FeedBackBean;
import com.norberex.my.bean.GoodsListBean;
import com.norberex.my.bean.InviteBean;
import com.norberex.my.bean.LevelInfo;
import com.norberex.my.bean.LookHistoryBean;
import com.norberex.my.bean.MineActiveData;
import com.norberex.my.bean.MobileBean;
import com.norberex.my.bean.MyFollowBean;
import com.norberex.my.bean.MyWalletBean;
import com.norberex.my.bean.OtherCountBean;
import com.norberex.my.bean.PendingWorksBean;
import com.norberex.basebean.ProductTypeBean;
import com.norberex.my.bean.RespShareInfo;
import com.norberex.my.bean.ShopWindowBean;
import com.norberex.my.bean.StatisticsBean;
import com.norberex.my.bean.TabBannerBean;
import com.norberex.my.bean.TeachingBean;
import com.norberex.live.bean.UserHomeInfoBean;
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

/**
 * The path strings are relative and resolve against the base URL of the Retrofit instance that
 * creates this interface. The paths and field names must stay exactly as spelled, such as
 * "myworkds" or "contentCut", because the server matches on them. Java method names can change as
 * long as MyApiRepository is updated to match. Int fields are sent as decimal text; for example, a
 * pageSize of 20 goes out as pageSize=20.
 */
public interface MyApiService {
    /*******************我的*****************************/
    /**
     * 获取个人信息
     */
    @POST("userinfo/getuserinfo")
    Observable<BaseResponse<UserHomeInfoBean>> getUserInfo();

    /**
     * 获取用户主页信息
     */
    @FormUrlEncoded
    @POST("userinfo/getuserhomeinfo")
    Observable<BaseResponse<UserHomeInfoBean>> getUserHomeInfo(@FieldMap Map<String, Object> params);

    /**
     * 个人内容 作品，收藏，赞过的，待发布
     */
    @FormUrlEncoded
    @POST("user/user/myworkds")
    Observable<BaseResponse<List<WorkInfoBean>>> getMyWorkds(@Field("page") int pageNum, @Field("pageSize") int pageSize, @Field("type") int type);

    /**
     * 用户主页动态
     */
    @FormUrlEncoded
    @POST("user/mymastercontent")
    Observable<BaseResponse<List<DynamicInfoBean>>> getMyDynamic(@FieldMap Map<String, Object> params);

    /**
     * 用户主页 动态，作品，喜欢，收藏
     */
    @FormUrlEncoded
    @POST("userinfo/getmycontentlist")
    Observable<BaseResponse<List<WorkInfoBean>>> getMyContentList(@FieldMap Map<String, Object> params);

    /**
     * 个人成就值
     */
    @POST("user/user/statistics")
    Observable<BaseResponse<StatisticsBean>> getStatistics();

    /**
     * 粉丝列表
     */
    @FormUrlEncoded
    @POST("userinfo/getfanslist")
    Observable<BaseResponse<List<FansInfoBean>>> getFansList(@Field("pageNum") int pageNum,
                                                             @Field("pageSize") int pageSize,
                                                             @Field("uid") int uid);

    /**
     * 关注、取消关注
     */
    @FormUrlEncoded
    @POST("userinfo/setfollowtag")
    Observable<BaseResponse> setFollowTag(@Field("followUid") int followUid,
                                          @Field("source") int source,
                                          @Field("isDel") int isDel);

    /**
     * 关注列表
     */
    @FormUrlEncoded
    @POST("userinfo/getfollowlist")
    Observable<BaseResponse<List<MyFollowBean>>> getFollowList(@Field("pageNum") int pageNum,
                                                               @Field("pageSize") int pageSize,
                                                               @Field("uid") int uid);

    /**
     * 浏览记录列表
     */
    @FormUrlEncoded
    @POST("usercenter/viewlist")
    Observable<BaseResponse<List<LookHistoryBean>>> getViewList(@Field("pageNum") int pageNum,
                                                                @Field("pageSize") int pageSize);

    /**
     * 喜欢记录列表
     */
    @GET("userinfo/getuserinterestsdata")
    Observable<BaseResponse<List<LookHistoryBean>>> getLikeList(@Query("pageNum") int pageNum,
                                                                 @Query("pageSize") int pageSize,
                                                                 @Query("uid") int uid);

    /*****邀请设置*****/
    /**
     * 邀请用户
     */
    @FormUrlEncoded
    @POST("user/agentuser")
    Observable<BaseResponse<InviteBean>> getInviteUser(@Field("pageNum") int pageNum,
                                                       @Field("pageSize") int pageSize);


    /*****设置*****/
    /**
     * 账户设置
     */
    @POST("usercenter/thirdpartylist")
    Observable<BaseResponse<List<OtherCountBean>>> getOtherCountInfo();

    /**
     * 绑定已有账户
     */
    @FormUrlEncoded
    @POST("auth/bindapply")
    Observable<BaseResponse> bindOtherCount(@FieldMap Map<String, Object> params);

    /**
     * 绑定手机号/确认手机号
     */
    @FormUrlEncoded
    @POST("userinfo/confirmmobile")
    Observable<BaseResponse<MobileBean>> confirmMobile(@Field("phone") String phone);

    /**
     * 验证手机号
     */
    @FormUrlEncoded
    @POST("userinfo/verifymobile")
    Observable<BaseResponse> verifyMobile(@Field("mobile") String mobile,
                                          @Field("code") int code,
                                          @Field("area_code") int areaCode);
    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("auth/getcaptcha")
    Observable<BaseResponse> getCaptcha(@Field("mobile") String mobile, @Field("area_code") int areaCode, @Field("type") int type, @Field("type_bind") int typeBind, @Field("sms_type") int smsType);

    /**
     * 修改手机号
     */
    @FormUrlEncoded
    @POST("userinfo/changeuserphone")
    Observable<BaseResponse> changeUserPhone(@Field("mobile") String mobile,
                                             @Field("code") int code,
                                             @Field("area_code") int areaCode,
                                             @Field("local_type") int localType);

    /**
     * 删除作品
     */
    @FormUrlEncoded
    @POST("user/user/delworkds")
    Observable<BaseResponse> deleteWorks(@Field("ids") String ids, @Field("type") int type);

    /**
     * 作者指南
     */
    @FormUrlEncoded
    @POST("usercenter/authorguide")
    Observable<BaseResponse<List<TeachingBean>>> authorGuide(@Field("pageNum") int pageNum,
                                                             @Field("pageSize") int pageSize);

    /**
     * 黑名单
     */
    @FormUrlEncoded
    @POST("usercenter/blacklist")
    Observable<BaseResponse<List<BlackUserBean>>> getBlackList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 拉黑/取消拉黑
     */
    @FormUrlEncoded
    @POST("message/blockuser")
    Observable<BaseResponse> inBlack(@Field("another") String another, @Field("type") int type);

    /**
     * 编辑用户基本信息
     */
    @FormUrlEncoded
    @POST("userinfo/changeuserinfo")
    Observable<BaseResponse> changeUserInfo(@Field("editType") String editType, @Field("editContent") String editContent);
    /**
     * 获取用户意见反馈数据
     */
    @POST("userinfo/getfeedbackcate")
    Observable<BaseResponse<List<FeedBackBean>>> getFeedBack();

    /**
     * 提交意见反馈
     */
    @FormUrlEncoded
    @POST("userinfo/savefeedback")
    Observable<BaseResponse> saveFeedback(@FieldMap Map<String, Object> params);

    /**
     * 聊天开始
     */
    @FormUrlEncoded
    @POST("message/startchatting")
    Observable<BaseResponse> startChatting(@Field("another") String another);

    /**
     * 关注
     */
    @FormUrlEncoded
    @POST("userinfo/confirmfollow")
    Observable<BaseResponse<Integer>> confirmFollow(@Field("followUid") int followUid);

    /**
     * 等级
     */
    @POST("user/user/score")
    Observable<BaseResponse<LevelInfo>> getLevel();

    /**
     * 删除动态
     */
    @FormUrlEncoded
    @POST("content/contentCut")
    Observable<BaseResponse<Integer>> deleteDynamic(@Field("content_id") String contentId);

    /**
     * 扫码登录
     */
    @FormUrlEncoded
    @POST("user/sweep")
    Observable<BaseResponse> scanLogin(@Field("code") String code);

    /**
     * 退出登录
     */
    @POST("auth/loginout")
    Observable<BaseResponse> logout();

    /**
     * 我的--关于自在
     */
    @POST("userinfo/getversioninfo")
    Observable<BaseResponse<EmailBean>> aboutNorberex();

    /**
     * 更换地理位置
     */
    @FormUrlEncoded
    @POST("userinfo/changelocation")
    Observable<BaseResponse> changeLocation(@Field("location") String location, @Field("province") String province, @Field("city") String city);

    /**
     * 钱包信息
     */
    @POST("wallet/info")
    Observable<BaseResponse<MyWalletBean>> getWalletInfo();


    /**
     * 分享信息
     */
    @FormUrlEncoded
    @POST("wallet/shareinfo")
    Observable<BaseResponse<RespShareInfo>> shareInfo(@Field("aid") int aid, @Field("product_id") int product_id);

    /**
     * 商品类型
     */
    @FormUrlEncoded
    @POST("goods/myproductsum")
    Observable<BaseResponse<List<ProductTypeBean>>> requestProductType(@Field("uid") int uid);

    /**
     * 商品列表
     */
    @FormUrlEncoded
    @POST("showcase/recommendlist")
    Observable<BaseResponse<GoodsListBean>> getRecommendList(@Field("uid") int uid, @Field("pageNum") int pageNum,
                                                             @Field("pageSize") int pageSize);

    /*****店铺设置 start*****/
    /**
     * 橱窗信息
     */
    @FormUrlEncoded
    @POST("showcase/index")
    Observable<BaseResponse<ShopWindowBean>> getWindowInfo(@Field("uid") int uid);

    /*****店铺设置 end*****/

    /*****待编辑 start*****/
    /**
     * 待编辑列表
     */
    @GET("userinfo/mypendinglist")
    Observable<BaseResponse<PendingWorksBean>> requestPendingList(@Query("uid") int uid,
                                                                  @Query("pageNum") int pageNum,
                                                                  @Query("pageSize") int pageSize);


    /*****待编辑 end*****/

    /**
     * 获取顶部选项卡
     */
    @GET("userinfo/getusercentertabnav")
    Observable<BaseResponse<TabBannerBean>> requestTopTab();

    /**
     * 用户中心请求 活动列表
     */
    @POST("usercenter/allact")
    Observable<BaseResponse<List<MineActiveData>>> requestActiveData();

    /**
     * 根据平台获取到分享标识 渠道
     */
    @GET("contentcp/shareurl")
    Observable<BaseResponse<Map<String, String>>> reqShareUrl(@QueryMap Map<String, Object> params);
}
