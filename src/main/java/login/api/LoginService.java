package login.api;

import com.google.gson.JsonElement;
import com.norberex.basebean.RecommendActBean;
import com.norberex.basebean.RespAppInfo;
import com.norberex.basebean.VisitorData;
import com.norberex.common.response.BaseResponse;
import com.norberex.login.bean.BindFlagBean;
import com.norberex.login.bean.InterestTopicBean;
import com.norberex.login.bean.InterestedBean;
import com.norberex.login.bean.RespLevelIcon;

import g.b.l_2;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Auth, onboarding and startup endpoints. All return the RxJava type used across this module, each
 * response wrapped in BaseResponse.
 */
public interface LoginService {

   //初次登录
   @POST("auth/firstlogin")
   l_2<BaseResponse<Map<String, String>>> firstLogin();

   //获取验证码
   @FormUrlEncoded
   @POST("auth/getcaptcha")
   l_2<BaseResponse<Map<String, String>>> getCaptcha(@Field("mobile") String number, @Field("area_code") int areaCode, @Field("type") int type);

   //校验验证码并重置密码
   @FormUrlEncoded
   @POST("auth/checkphonepwd")
   l_2<BaseResponse> checkPhonePassword(@Field("mobile") String number, @Field("password") String password, @Field("code") String code, @Field("type") int type);

   //获取短信验证码
   @FormUrlEncoded
   @POST("auth/smscaptcha")
   l_2<BaseResponse<Map<String, String>>> sendSmsCaptcha(@Field("mobile") String number, @Field("area_code") int areaCode);

   //短信验证码登录
   @FormUrlEncoded
   @POST("auth/smslogin")
   l_2<BaseResponse<VisitorData>> loginBySms(@Field("mobile") String number, @Field("area_code") int areaCode, @Field("code") String smscode);

   /**
    * Same endpoint and field as jumpWithTokenMapped.
    */
   @FormUrlEncoded
   @POST("auth/jump")
   l_2<BaseResponse<Map<String, String>>> jumpWithToken(@Field("login_token") String token);

   //兴趣选择的topic
   @POST("group/topicinterest")
   l_2<BaseResponse<List<InterestTopicBean>>> getTopicInterests();

   //感兴趣的小组
   @FormUrlEncoded
   @POST("group/allhobbylist")
   l_2<BaseResponse<InterestedBean>> getAllHobbyList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

   //选择感兴趣的小组
   @FormUrlEncoded
   @POST("group/chooseinterests")
   l_2<BaseResponse> chooseInterests(@Field("id") String ids);

   //选择感兴趣的小组 跳过
   @POST("group/chooseskip")
   l_2<BaseResponse> skipChooseInterests();

   //消息气泡
   @POST("message/getbubblemsg")
   l_2<BaseResponse<JsonElement>> getBubbleMessage();

   //通过 token 登录
   @FormUrlEncoded
   @POST("auth/existLogin")
   l_2<BaseResponse<VisitorData>> checkExistLogin(@Field("token") String token, @Field("uid_name") String uid);

   //游客登录
   @POST("auth/visitorlogin")
   l_2<BaseResponse<VisitorData>> visitorLogin();

   // 邮箱登录
   @FormUrlEncoded
   @POST("auth/emailpwd")
   l_2<BaseResponse<Map<String, String>>> loginByEmailPassword(@Field("email") String email, @Field("password") String password);

   // 获取邮箱验证码
   @FormUrlEncoded
   @POST("auth/getemail")
   l_2<BaseResponse<Map<String, String>>> getEmailCaptcha(@Field("email") String email);

   // 校验邮箱验证码并重置密码
   @FormUrlEncoded
   @POST("auth/checkemailpwd")
   l_2<BaseResponse> checkEmailPassword(@Field("password") String password, @Field("code") String code);

   //间接登录
   @FormUrlEncoded
   @POST("auth/indirectloginapp")
   l_2<BaseResponse<VisitorData>> loginAppIndirect(@FieldMap Map<String, String> map);

   // 手机号登录
   @FormUrlEncoded
   @POST("auth/phonepwd")
   l_2<BaseResponse<Map<String, String>>> loginByMobilePassword(@Field("mobile") String number, @Field("password") String password, @Field("area_code") int areaCode);

   // 邮箱密码 app登录接口
   @FormUrlEncoded
   @POST("auth/loginapp")
   l_2<BaseResponse<VisitorData>> loginApp(@Field("email") String email, @Field("password") String password);

   // 手机号密码 app登录接口
   @FormUrlEncoded
   @POST("auth/loginapp")
   l_2<BaseResponse<VisitorData>> loginAppByMobile(@Field("mobile") String number, @Field("area_code") int areaCode, @Field("password") String password);


   //获取 app info
   @POST("auth/appinfo")
   l_2<BaseResponse<RespAppInfo>> getAppInfo();

   /**
    * A second declaration of auth/jump with the same signature and result type as jumpWithToken.
    */
   @FormUrlEncoded
   @POST("auth/jump")
   l_2<BaseResponse<Map<String, String>>> jumpWithTokenMapped(@Field("login_token") String token);

   //上传用户jpush id
   @FormUrlEncoded
   @POST("user/jpush")
   l_2<BaseResponse> uploadPushId(@Field("registrationid") String push_id);

   //获取启动屏
   @FormUrlEncoded
   @POST("auth/startscreen")
   l_2<BaseResponse<JsonElement>> getStartScreen(@Field("deviceUuid") String uuid);

   //获取悬浮窗
   @POST("message/suspension/show")
   l_2<BaseResponse<JsonElement>> getWindow();

   //添加频道
   @FormUrlEncoded
   @POST("channel/add")
   l_2<BaseResponse> addChannel(@FieldMap Map<String, Object> params);

   // 通过token进行局部登录
   @FormUrlEncoded
   @POST("auth/locallogin")
   l_2<BaseResponse<VisitorData>> loginLocal(@Field("login_token") String token, @Field("mobile") String mobile, @Field("area_code") String region_code);

   //获取绑定状态
   @FormUrlEncoded
   @POST("auth/bindflag")
   l_2<BaseResponse<BindFlagBean>> getBindFlag(@Field("union_id") String union_id);

   /**
    * Takes no parameters; the caller is identified by the session the HTTP client sends.
    */
   @POST("user/levelIconPackage")
   l_2<BaseResponse<RespLevelIcon>> getLevelIconPackage();

   //获取推荐活动数据
   @GET("home/popup/recommendAct")
   l_2<BaseResponse<RecommendActBean>> getRecommendActivity();
}
