/*
 * Handles JPush callbacks for notifications, notification taps and mobile number operation
 * results. A notification that arrives while the app is in the background is posted again as a
 * local notification, with title and body read from a JSON object in its content. If the app is in
 * the foreground, the pushed notification is cleared by its id instead. When a notification is
 * opened, its extras JSON is parsed into a JPushNewsBean and passed to a login service that
 * ARouter resolves, which opens the linked route.
 */
package com.norberex.common.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.data.JPushLocalNotification;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norberex.common.service.ILoginService;
import com.norberex.thirdlibs.jpush.TagAliasOperatorHelper;
import com.norberex.thirdlibs.jpush.util.JPushNewsBean;

import shared.util.app.state.ForegroundChecker;
import com.norberex.base.log.Logger;

public class MyReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        String s = "[onNotifyMessageArrived] " + message;
        Logger.i("jiguang", "app is foreground ==" + ForegroundChecker.isAppForeground());

        // The foreground check runs again here, separately from the log call above, and its result
        // picks between re-posting the notification locally and removing the pushed one.
        if (!ForegroundChecker.isAppForeground()) {
            showLocalNotification(context, message);
        } else {
            JPushInterface.clearNotificationById(context, message.notificationId);
        }


    }

    //通过通知栏,本地推送上来的消息 (本地推送通知后用户主动点击消息的回调)
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        Logger.d("jiguang", "极光 ： [onNotifyMessageOpened] " + message.notificationExtras);
        // Any Throwable from parsing or routing is caught here, so a malformed payload or a failed
        // service lookup ends the callback without opening anything.
        try {
            //自定义打开通知界面
            openNotificationTarget(context, message);
        } catch (Throwable w) {
            w.getMessage();
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        Logger.d("jiguang", "极光 ： onMultiActionClicked] 用户点击了通知栏按钮");

    }

    //跳转到指定界面
    public final void openNotificationTarget(Context context, NotificationMessage message) {
        String extras = message.notificationExtras;
        // Gson returns null for null extras, and the getters below then throw; that exception is
        // caught in onNotifyMessageOpened.
        JPushNewsBean jPushNewsBean = new Gson().fromJson(extras, JPushNewsBean.class);

        // ARouter resolves the path to a provider, and the result is cast to ILoginService; a null
        // result fails on the next call and is caught by the caller.
        ILoginService iLoginService = (ILoginService)
                ARouter.getInstance().build("/login/StartActivityUtil").navigation(context);

        // String.valueOf turns both type fields into text, so a value 2 is passed as "2". The
        // action is trimmed, so a null action throws before routing.
        iLoginService.openLinkRoute(context, String.valueOf(jPushNewsBean.getLink_type()),
                String.valueOf(jPushNewsBean.getType()), jPushNewsBean.getAction().trim());

    }

    //自定义通知提示
    public final void showLocalNotification(Context context, NotificationMessage message) {
        if (message == null) return;
        int notificationId = message.notificationId;
        String notificationContent = message.notificationContent;
        String notificationExtras = message.notificationExtras;
        Logger.d("jiguang", "极光通知信息 ： extras ===== " + notificationContent);

        JsonParser jsonParser = new JsonParser();
        // notificationContent is parsed as a JSON object carrying "title" and "body"; content that
        // is not a JSON object returns here without adding a local notification.
        JsonObject jsonObject;
        try {
            // A malformed string makes the parser throw, a non-object root makes getAsJsonObject
            // throw, and null content fails when the reader is created; the catch below handles
            // all three.
            jsonObject = jsonParser.parse(notificationContent).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }

        if (jsonObject == null) return;
        //通知id为-1时或者api==26时强制清理
        if (notificationId == -1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            JPushInterface.clearNotificationById(context, notificationId);
        }

        // The local notification keeps the pushed id and extras, so it carries the same routing
        // data as the original.
        JPushLocalNotification notification = new JPushLocalNotification();
        notification.setNotificationId(notificationId);
        notification.setExtras(notificationExtras);
        // A missing "title" or "body" key leaves that field unset on the local notification.
        JsonElement title = jsonObject.get("title");
        JsonElement body = jsonObject.get("body");
        // For content {"title":"Hi","body":"Sale"}, the title is set to "Hi" and the content to
        // "Sale". A JSON null leaves the field unset. A title or body that is an object or array
        // makes getAsString throw, and nothing in this method catches it.
        if (title != null && !title.isJsonNull()) notification.setTitle(title.getAsString());
        if (body != null && !body.isJsonNull()) notification.setContent(body.getAsString());
        JPushInterface.addLocalNotification(context, notification);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        String s = "[onMessage] " + customMessage;
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        // Mobile number results are passed to the shared helper singleton, while the alias and tag
        // result callbacks below have empty bodies.
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean b, int i) {
        String s = "[onNotificationSettingsCheck] isOn:" + b + ",source:" + i;
    }


    @Override
    public void onConnected(Context context, boolean b) {

        String s = "[onConnected] " + b;
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        String s = "[onCommandResult] " + cmdMessage;
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        String s = "[onNotifyMessageDismiss] " + notificationMessage;
    }

    @Override
    public void onRegister(Context context, String s) {
        String s1 = "[onRegister] " + s;
    }

}
