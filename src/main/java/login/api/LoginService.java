/*
 * Declares the login, onboarding and startup endpoints as Retrofit calls. Each returns an
 * Observable of BaseResponse, either untyped or wrapping a bean, map or JsonElement. Paths are
 * relative and resolve against the base URL of whichever Retrofit instance creates the proxy. All
 * methods are POST except getRecommendActivity, which is the only GET. Two pairs of methods share
 * an endpoint: auth/jump, and auth/loginapp, which takes either email fields or mobile fields.
 */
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

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * In the FormUrlEncoded methods, each Field value goes out as a form field, and Retrofit leaves
 * out a field whose value is null. FieldMap parameters fail in Retrofit if the map, a key or a
 * value is null. Methods without FormUrlEncoded send no parameters.
 */
public interface LoginService {

   //初次登录
   @POST("auth/firstlogin")
   Observable<BaseResponse<Map<String, String>>> firstLogin();

   //获取验证码
   @FormUrlEncoded
   @POST("auth/getcaptcha")
   Observable<BaseResponse<Map<String, String>>> getCaptcha(@Field("mobile") String number, @Field("area_code") int areaCode, @Field("type") int type);

   //校验验证码并重置密码
   @FormUrlEncoded
   @POST("auth/checkphonepwd")
   Observable<BaseResponse> checkPhonePassword(@Field("mobile") String number, @Field("password") String password, @Field("code") String code, @Field("type") int type);

   //获取短信验证码
   @FormUrlEncoded
   @POST("auth/smscaptcha")
   Observable<BaseResponse<Map<String, String>>> sendSmsCaptcha(@Field("mobile") String number, @Field("area_code") int areaCode);

   //短信验证码登录
   @FormUrlEncoded
   @POST("auth/smslogin")
   Observable<BaseResponse<VisitorData>> loginBySms(@Field("mobile") String number, @Field("area_code") int areaCode, @Field("code") String smscode);

   /**
    * Sends login_token to auth/jump and reads the reply as a string map, exactly like
    * jumpWithTokenMapped below.
    */
   @FormUrlEncoded
   @POST("auth/jump")
   Observable<BaseResponse<Map<String, String>>> jumpWithToken(@Field("login_token") String token);

   //兴趣选择的topic
   @POST("group/topicinterest")
   Observable<BaseResponse<List<InterestTopicBean>>> getTopicInterests();

   //感兴趣的小组
   @FormUrlEncoded
   @POST("group/allhobbylist")
   Observable<BaseResponse<InterestedBean>> getAllHobbyList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

   //选择感兴趣的小组
   @FormUrlEncoded
   @POST("group/chooseinterests")
   Observable<BaseResponse> chooseInterests(@Field("id") String ids);

   //选择感兴趣的小组 跳过
   @POST("group/chooseskip")
   Observable<BaseResponse> skipChooseInterests();

   //消息气泡
   @POST("message/getbubblemsg")
   Observable<BaseResponse<JsonElement>> getBubbleMessage();

   //通过 token 登录
   @FormUrlEncoded
   @POST("auth/existLogin")
   Observable<BaseResponse<VisitorData>> checkExistLogin(@Field("token") String token, @Field("uid_name") String uid);

   //游客登录
   @POST("auth/visitorlogin")
   Observable<BaseResponse<VisitorData>> visitorLogin();

   // 邮箱登录
   @FormUrlEncoded
   @POST("auth/emailpwd")
   Observable<BaseResponse<Map<String, String>>> loginByEmailPassword(@Field("email") String email, @Field("password") String password);

   // 获取邮箱验证码
   @FormUrlEncoded
   @POST("auth/getemail")
   Observable<BaseResponse<Map<String, String>>> getEmailCaptcha(@Field("email") String email);

   // 校验邮箱验证码并重置密码
   @FormUrlEncoded
   @POST("auth/checkemailpwd")
   Observable<BaseResponse> checkEmailPassword(@Field("password") String password, @Field("code") String code);

   //间接登录
   @FormUrlEncoded
   @POST("auth/indirectloginapp")
   Observable<BaseResponse<VisitorData>> loginAppIndirect(@FieldMap Map<String, String> map);

   // 手机号登录
   @FormUrlEncoded
   @POST("auth/phonepwd")
   Observable<BaseResponse<Map<String, String>>> loginByMobilePassword(@Field("mobile") String number, @Field("password") String password, @Field("area_code") int areaCode);

   // 邮箱密码 app登录接口
   @FormUrlEncoded
   @POST("auth/loginapp")
   Observable<BaseResponse<VisitorData>> loginApp(@Field("email") String email, @Field("password") String password);

   // 手机号密码 app登录接口
   @FormUrlEncoded
   @POST("auth/loginapp")
   Observable<BaseResponse<VisitorData>> loginAppByMobile(@Field("mobile") String number, @Field("area_code") int areaCode, @Field("password") String password);


   //获取 app info
   @POST("auth/appinfo")
   Observable<BaseResponse<RespAppInfo>> getAppInfo();

   /**
    * Same path, field and response type as jumpWithToken, so the two calls are interchangeable.
    */
   @FormUrlEncoded
   @POST("auth/jump")
   Observable<BaseResponse<Map<String, String>>> jumpWithTokenMapped(@Field("login_token") String token);

   //上传用户jpush id
   @FormUrlEncoded
   @POST("user/jpush")
   Observable<BaseResponse> uploadPushId(@Field("registrationid") String push_id);

   //获取启动屏
   @FormUrlEncoded
   @POST("auth/startscreen")
   Observable<BaseResponse<JsonElement>> getStartScreen(@Field("deviceUuid") String uuid);

   //获取悬浮窗
   @POST("message/suspension/show")
   Observable<BaseResponse<JsonElement>> getWindow();

   //添加频道
   @FormUrlEncoded
   @POST("channel/add")
   Observable<BaseResponse> addChannel(@FieldMap Map<String, Object> params);

   // 通过token进行局部登录
   @FormUrlEncoded
   @POST("auth/locallogin")
   Observable<BaseResponse<VisitorData>> loginLocal(@Field("login_token") String token, @Field("mobile") String mobile, @Field("area_code") String region_code);

   //获取绑定状态
   @FormUrlEncoded
   @POST("auth/bindflag")
   Observable<BaseResponse<BindFlagBean>> getBindFlag(@Field("union_id") String union_id);

   /**
    * Takes no parameters; the reply is parsed into RespLevelIcon.
    */
   @POST("user/levelIconPackage")
   Observable<BaseResponse<RespLevelIcon>> getLevelIconPackage();

   //获取推荐活动数据
   @GET("home/popup/recommendAct")
   Observable<BaseResponse<RecommendActBean>> getRecommendActivity();
}
