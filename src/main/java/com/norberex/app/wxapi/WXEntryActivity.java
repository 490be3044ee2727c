/*
 * Receives WeChat SDK callbacks on top of the Umeng base activity. onReq hands each request to the
 * base class, and for type 4 handleShowMessage parses the message's JSON extra into a
 * WXMessageBean and opens a screen through ARouter and the login service. onResp hands each
 * response to the base class, posts an EventBus event for type 2 and only logs for types 19 and 4.
 */
package com.norberex.app.wxapi;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.norberex.basebean.WXMessageBean;
import com.norberex.common.service.ILoginService;

import app.common.util.JsonUtils;
import app.util.holder.ValueHolder;
import com.norberex.base.log.Logger;
import com.norberex.constant.app.Content;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Only API level 26 gets an unspecified orientation; every other level, lower or higher, is
    // locked to portrait.
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
  }


  @Override
  public void onReq(BaseReq baseReq) {
    // The base class sees the request before the type switch, so any type other than 4 gets only
    // that handling and a log line.
    super.onReq(baseReq);
    Logger.d("msg:" +baseReq.getType());
    switch (baseReq.getType()) {
      // message opened from WeChat
      case 4:
        handleShowMessage((ShowMessageFromWX.Req) baseReq);
        break;
    }
  }

  public final void handleShowMessage(ShowMessageFromWX.Req req) {
    // Logs the raw JSON extra, or null when there is no message; nothing below runs when the extra
    // is null or empty.
    Logger.d(req.message == null ? null : req.message.messageExt);
    if (req.message != null && !TextUtils.isEmpty(req.message.messageExt)) {
      WXMessageBean wxMessageBean = JsonUtils.fromJson(req.message.messageExt, WXMessageBean.class);
      // String.valueOf turns a null field into the text "null", so a missing status still counts
      // as non-empty and skips the first openContentRoute branch.
      String id = String.valueOf(wxMessageBean.id);
      String type = String.valueOf(wxMessageBean.type);
      String masterType = String.valueOf(wxMessageBean.master_type);
      String status = String.valueOf(wxMessageBean.status);

      // The login service is looked up before branching because every later path except the
      // lottery route needs it.
      ILoginService loginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation();
      if (TextUtils.isEmpty(status)) {
        loginService.openContentRoute(this, masterType, type, id);
      } else {

        // All three must match: master type equal to the work constant, type "35" and status "4"
        // open the lottery screen with id as key_goods_id and return without opening content.
        if (TextUtils.equals(Content.Master_Type.CONTENT_MASTER_TYPE_WORK, masterType) && TextUtils.equals("35", type) && TextUtils.equals(status, "4")) {
          ARouter.getInstance().build("/shop/LotteryDrawActivity").withString("key_goods_id", id).navigation();
          return;
        }


        // An object state is routed to its content only when it carries "pid", and then passes that
        // value as key_personal_id. An object without "pid" starts no route. Any non-object state
        // falls back to openContentRoute.
        if (wxMessageBean.getState() != null) {
          JsonElement jsonElement = wxMessageBean.getState();
          if (jsonElement instanceof JsonObject) {
            JsonObject obj = (JsonObject) jsonElement;
            if (obj.has("pid")) {
              JsonElement pidElement = obj.get("pid");
              loginService.buildContentRoute(wxMessageBean.getMaster_type(), wxMessageBean.getType(), wxMessageBean.getId()).withString("key_personal_id", pidElement.getAsString()).navigation(this);
            }
          } else {
            // This branch and the pid branch pass the bean's getter values, not the String.valueOf
            // copies used in the other openContentRoute calls.
            loginService.openContentRoute(this, wxMessageBean.getMaster_type(), wxMessageBean.getType(), wxMessageBean.getId());
          }
        } else {
          loginService.openContentRoute(this, masterType, type, id);
        }

      }
    }
  }

  @Override
  public void onResp(BaseResp baseResp) {
    super.onResp(baseResp);
    Logger.d("type:" +baseResp.getType());
    switch (baseResp.getType()) {
      // Posts a ValueHolder of 104 and "WECHAT" on the default EventBus; what follows is up to its
      // subscribers.
      case 2:
        EventBus.getDefault().post(new ValueHolder<>(104, "WECHAT"));
        break;
      // Both types cast the response to WXLaunchMiniProgram.Resp and only log its extMsg.
      case 19:
      case 4:
        Logger.d("msg:" + ((WXLaunchMiniProgram.Resp) baseResp).extMsg);
        break;
    }
  }
}
