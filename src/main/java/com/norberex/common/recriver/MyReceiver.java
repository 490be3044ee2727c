/*
 * Reacts to JPush push-service callbacks. When a notification arrives while
 * SystemUtils.isTopActivity reports the "com.norberex.app" package is not on top, its content is
 * parsed as JSON and posted again as a local notification under the same id. When that check
 * passes, the pushed notification is removed instead. Opening a notification parses its extras
 * into a JPushNewsBean and hands the route fields to the login module's ILoginService found
 * through ARouter. Mobile-number results are forwarded to TagAliasOperatorHelper, and the
 * remaining callbacks only log or do nothing.
 */
package com.norberex.common.recriver;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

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
import com.norberex.basecore.core.ApplicationContext;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.service.ILoginService;
import com.norberex.thirdlibs.jpush.TagAliasOperatorHelper;
import com.norberex.thirdlibs.jpush.util.JPushNewsBean;

public class MyReceiver extends JPushMessageReceiver {
    private static final String TAG = "极光 ： ";

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e(TAG, "[onMessage] " + customMessage);
    }

    /**
     * 接受通知。
     *
     * @param context
     * @param message
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
        Log.e("极光信息", "[onNotifyMessageArrived] " + message);
        // The check uses the application context rather than the callback's context, and the
        // package name is fixed here. A package rename would make every arrival take the repost
        // branch.
        boolean isAppForeground = SystemUtils.isTopActivity("com.norberex.app", ApplicationContext.getAppContext());
        if (!isAppForeground) {
            onReceiveNotification(context, message);
        } else {
            // Here the app is on top, so the pushed notification is cleared by its id and no local
            // copy is posted.
            JPushInterface.clearNotificationById(context, message.notificationId);
        }
    }

    /**
     * 点击打开通知。
     *
     * @param context
     * @param message
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
        LogHelper.d("极光 ： [onNotifyMessageOpened] " + message.notificationExtras);
        try {
            // Any Throwable from parsing or routing is caught and dropped, so a bad extras payload
            // opens nothing rather than crashing the receiver.
            openActivity(context, message);
        } catch (Throwable throwable) {
            throwable.getMessage();
        }
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogHelper.d("极光 ： " + "onMultiActionClicked] 用户点击了通知栏按钮");
    }

    /**
     * 接受自定义消息。
     *
     * @param context
     * @param value
     */
    private void onReceiveNotification(Context context, CustomMessage value) {
        // This variant sets no notification id. It uses the fixed title "Norberex!" and the raw
        // message text as content, and copies the extras string unchanged.
        if (value == null) {
            return;
        }
        String messageString = value.message;
        String strExtras = value.extra;
        LogHelper.d("极光通知信息 ： " + "extras ===== " + messageString);

        //创建本地通知信息对象
        JPushLocalNotification ln = new JPushLocalNotification();
        //设置附加数据
        ln.setExtras(strExtras);
        //设置通知标题
        ln.setTitle("Norberex!");
        //设置通知的内容
        ln.setContent(value.message);
        //推送信息
        JPushInterface.addLocalNotification(context, ln);
    }

    /**
     * 接受通知
     *
     * @param context
     * @param value
     */
    private void onReceiveNotification(Context context, NotificationMessage value) {
        // The notification-message variant does the repost for onNotifyMessageArrived. A null
        // message returns without posting anything.
        if (value == null) {
            return;
        }
        // The pushed id is reused for the local notification, so both carry the same id.
        int notificationId = value.notificationId;
        String messageString = value.notificationContent;
        String strExtras = value.notificationExtras;
        LogHelper.d("极光通知信息 ： " + "extras ===== " + messageString);

        // Example: content {"title":"Hi","body":"New post"} gives title "Hi" and body "New post".
        // Plain text such as hello parses leniently to a string primitive, so getAsJsonObject
        // throws IllegalStateException and the method returns. A missing "title" key makes get
        // return null, which throws NullPointerException and also returns.
        JsonParser jsonParser = new JsonParser();
        // The notification content must be a JSON object with title and body; otherwise no local
        // notification is posted and the original one is left as it is.
        JsonObject jsonObject;
        String title;
        String body;
        try {
            JsonElement jsonElement = jsonParser.parse(messageString);
            jsonObject = jsonElement.getAsJsonObject();
            title = jsonObject.get("title").getAsString();
            body = jsonObject.get("body").getAsString();
        } catch (RuntimeException e) {
            return;
        }
        if(jsonObject == null){
            return;
        }

        // SDK_INT == O matches API level 26 only, not later levels. On other levels the original
        // is cleared only when its id is -1.
        if (notificationId == -1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            JPushInterface.clearNotificationById(context, notificationId);
        }

        //创建本地通知信息对象
        JPushLocalNotification ln = new JPushLocalNotification();
        //设置通知id
        ln.setNotificationId(notificationId);
        //设置附加数据
        ln.setExtras(strExtras);
        //设置通知标题
        ln.setTitle(title);
        //设置通知的内容
        ln.setContent(body);

        //推送信息
        JPushInterface.addLocalNotification(context, ln);

    }


    /**
     * 通知被清除时的回调。
     *
     * @param context
     * @param message
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage message) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + message);
    }

    /**
     * 应用 注册 jpush 返回接口。
     *
     * @param context
     * @param registrationId
     */
    @Override
    public void onRegister(Context context, String registrationId) {
        Log.e(TAG, "[onRegister] " + registrationId);
    }

    /**
     * 应用 连接 jpush 接口。
     *
     * @param context
     * @param isConnected
     */
    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    /**
     * 返回结果
     *
     * @param context
     * @param cmdMessage
     */
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    /**
     * 返回结果
     *
     * @param context
     * @param jPushMessage
     */
    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {

    }

    /**
     * 设置 tag回调
     *
     * @param context
     * @param jPushMessage
     */
    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
    }

    /**
     * 检验 tag 回调
     *
     * @param context
     * @param jPushMessage
     */
    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {

    }

    /**
     * 电话号码操作是否成功
     *
     * @param context
     * @param jPushMessage
     */
    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        // The result is handled by the shared TagAliasOperatorHelper singleton, not in this
        // receiver.
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
    }

    /**
     * 断定手机是否 开启通知
     *
     * @param context
     * @param isOn
     * @param source
     */
    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        Log.e(TAG, "[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }


    /**
     * 通知打开页面
     *
     * @param context
     * @param message
     */
    private void openActivity(Context context, NotificationMessage message) {
        // A null extras string makes Gson return null, and the next dereference then throws into
        // the catch in onNotifyMessageOpened.
        String strExtras = message.notificationExtras;
        Gson gson = new Gson();
        JPushNewsBean mJPushBean = gson.fromJson(strExtras, JPushNewsBean.class);
        // The object at this ARouter path is cast to ILoginService. A missing route or a different
        // type throws, and onNotifyMessageOpened catches it.
        ILoginService mLoginService = (ILoginService) ARouter.getInstance().build("/login/StartActivityUtil").navigation(context);
        // link_type and type go through String.valueOf. action is trimmed, so a null action throws
        // before any route opens.
        mLoginService.openContentRoute(context, String.valueOf(mJPushBean.getLink_type()), String.valueOf(mJPushBean.getType()), mJPushBean.getAction().trim());
    }
}
