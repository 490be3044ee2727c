/*
 * Stand-in for the JPush SDK (a push service, not rebuilt). No push server is reached: the device
 * has no registration id and no push arrives. Local notifications are posted and cleared through
 * the system NotificationManager.
 */
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import cn.jpush.android.data.JPushLocalNotification;

public class JPushInterface {
    private static final String CHANNEL = "jpush_local";

    /** Empty: this device never registered with the push service. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void addLocalNotification(Context context, JPushLocalNotification local) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(local.getTitle())
                .setContentText(local.getContent());
        manager.notify((int) local.getNotificationId(), builder.build());
    }

    public static void clearNotificationById(Context context, int notificationId) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
    }

    /** Open statistics go to the push server, which is not reached. */
    public static void reportNotificationOpened(Context context, String msgId, byte platform) {
    }
}
