/*
 * Declares the login module's Retrofit endpoints, each a POST that returns an RxJava Observable of
 * a BaseResponse. They cover password reset by phone or email, captcha and SMS codes, password,
 * SMS, token and indirect logins, visitor pre-login, interest topics and hobbies, push and channel
 * reporting, app info, and account checks. Methods marked @FormUrlEncoded send their arguments as
 * form fields named by @Field or, for @FieldMap, by the map keys. Methods without it take no
 * arguments and send no body. Several calls return Map<String, String> or a raw BaseResponse, so
 * their payload has no typed model here.
 */
package com.norberex.login.api;

import com.google.gson.JsonElement;
import com.norberex.basebean.RespAppInfo;
import com.norberex.basebean.VisitorData;
import com.norberex.common.response.BaseResponse;
import com.norberex.login.bean.BindFlagBean;
import com.norberex.login.bean.InterestTopicBean;
import com.norberex.login.bean.InterestedBean;
import com.norberex.login.bean.IsAccountBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {
  // 手机找回密码
  @FormUrlEncoded
  @POST("auth/phonepwd")
  Observable<BaseResponse<Map<String, String>>> getFindPhone(@Field("mobile") String phone, @Field("password") String password, @Field("area_code") int area_code);

  /***
   * 登录相关的接口
   * auth/getcaptcha
   */
  @FormUrlEncoded
  @POST("auth/getcaptcha")
  Observable<BaseResponse<Map<String, String>>> getFindSmsCode(@Field("mobile") String phone, @Field("area_code") int area_code, @Field("type") int type);

  /**
   * Posts to auth/jump, the same path as getPhone below; both send the token as login_token and
   * return a Map<String, String>.
   */
  @FormUrlEncoded
  @POST("auth/jump")
  Observable<BaseResponse<Map<String, String>>> getJump(@Field("login_token") String token);

  /**
   * Sends area_code as a String, while getFindSmsCode sends it as an int; the raw BaseResponse has
   * no typed data.
   */
  @FormUrlEncoded
  @POST("auth/checkphonepwd")
  Observable<BaseResponse> getCheckPhone(@Field("mobile") String phone, @Field("code") String code, @Field("area_code") String area_code, @Field("type") int type);

  /**
   * Sends area_code as an int; getPhoneLogin sends the same field as a String.
   */
  @FormUrlEncoded
  @POST("auth/loginapp")
  Observable<BaseResponse<VisitorData>> getLoginPhone(@Field("mobile") String phone, @Field("area_code") int area_code, @Field("password") String password);

  // 邮箱接口
  @FormUrlEncoded
  @POST("auth/getemail")
  Observable<BaseResponse<Map<String, String>>> getFindEmailCode(@Field("email") String email);

  /**
   * Unlike getFindPhone, sends no area_code, only email and password.
   */
  @FormUrlEncoded
  @POST("auth/emailpwd")
  Observable<BaseResponse<Map<String, String>>> getFindEmail(@Field("email") String email, @Field("password") String password);

  /**
   * Sends only email and code, while getCheckPhone also sends area_code and an int type.
   */
  @FormUrlEncoded
  @POST("auth/checkemailpwd")
  Observable<BaseResponse> getCheckEmail(@Field("email") String email, @Field("code") String code);

  /**
   * Uses the same auth/loginapp path as getLoginPhone but sends email in place of mobile and
   * area_code.
   */
  @FormUrlEncoded
  @POST("auth/loginapp")
  Observable<BaseResponse<VisitorData>> getLoginEmail(@Field("email") String email, @Field("password") String password);

  /***
   * 预登陆接口
   */
  @POST("auth/visitorlogin")
  Observable<BaseResponse<VisitorData>> getVisitorInfo();

  /***
   * auth/jump
   */
  @FormUrlEncoded
  @POST("auth/jump")
  Observable<BaseResponse<Map<String, String>>> getPhone(@Field("login_token") String login_token);

  /***
   * 本机登陆登录接口auth/locallogin
   */
  @FormUrlEncoded
  @POST("auth/locallogin")
  Observable<BaseResponse<VisitorData>> getPhoneLogin(@Field("login_token") String login_token, @Field("mobile") String mobile 
  	,@Field("area_code") String area_code);

  /***
   * 登陆积分接口auth/loginscore
   */
  @POST("auth/loginscore")
  Observable<BaseResponse<Map<String, String>>> getScore();

  /***
   * 新人首次登录统计auth/firstlogin
   */
  @POST("auth/firstlogin")
  Observable<BaseResponse<Map<String, String>>> getFirstLogin();

  /**
   * Not form-encoded and takes no arguments; the data is a list of InterestTopicBean, not a single
   * object.
   */
  @POST("group/topicinterest")
  Observable<BaseResponse<List<InterestTopicBean>>> getInterestTopic();

  /***
   * 新接口auth/startscreen
   */
  @FormUrlEncoded
  @POST("auth/startscreen")
  Observable<BaseResponse<JsonElement>> getStartScreen(@Field("deviceUuid") String deviceUuid);

  /***
   *提交兴趣爱好的接口group/chooseinterests
   */
  @FormUrlEncoded
  @POST("group/chooseinterests")
  Observable<BaseResponse> submitInterested(@Field("id") String id);
  /***
   *获取兴趣爱好的接口
   */
  @FormUrlEncoded
  @POST("group/allhobbylist")
  Observable<BaseResponse<InterestedBean>> getInterestedList(@Field("pageNum") int page, @Field("pageSize") int size);

  /***
   *忽略兴趣爱好的接口
   */
  @POST("group/chooseskip")
  Observable<BaseResponse> ignoreInterested();

  /***
   * 直登接口
   */
  @FormUrlEncoded
  @POST("auth/indirectloginapp")
  Observable<BaseResponse<VisitorData>> getIndirectLogin(@FieldMap Map<String, String> params);

  /***
   *上报极光id
   */
  @FormUrlEncoded
  @POST("user/jpush")
  Observable<BaseResponse> jPush(@Field("registrationid") String registrationid);


  /***
   *上报渠道信息
   */
  @FormUrlEncoded
  @POST("channel/add")
  Observable<BaseResponse> addChannel(@FieldMap Map<String, Object> params);

  /***
   * 获取应用配置信息
   */
  @POST("auth/appinfo")
  Observable<BaseResponse<RespAppInfo>> getAppInfo();

  /***
   * 老用户是否绑定第三方登陆
   */
  @FormUrlEncoded
  @POST("auth/bindflag")
  Observable<BaseResponse<BindFlagBean>> getBindFlag(@Field("union_id") String union_id);

  /***
   * 判断是否是老用户还是新用户
   */
  @FormUrlEncoded
  @POST("auth/isaccount")
  Observable<BaseResponse<IsAccountBean>> getIsAccount(@Field("accessToken") String accessToken);

  /***
   * 获取短信验证码
   */
  @FormUrlEncoded
  @POST("auth/smscaptcha")
  Observable<BaseResponse<Map<String, String>>> getCaptcha(@Field("mobile") String mobile,@Field("area_code") int area_code);

  /***
   * 验证码登陆
   */
  @FormUrlEncoded
  @POST("auth/smslogin")
  Observable<BaseResponse<VisitorData>> getLoginPhoneSms(@Field("mobile") String mobile,@Field("area_code") int area_code,@Field("code") String code);

  /***
   * 上次登录方式,信息
   */
  @FormUrlEncoded
  @POST("auth/existLogin")
  Observable<BaseResponse<VisitorData>> getLastLogin(@Field("token") String token,@Field("uid_name") String uid_name);
}
