/*
 * Stand-in for the JPush SDK (a push service, not rebuilt). No push server is reached: the device
 * has no registration id and no push arrives. Local notifications are posted and cleared through
 * the system NotificationManager; tapping one hands it to the app's push receiver as opened.
 */
package cn.jpush.android.api;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import cn.jpush.android.data.JPushLocalNotification;
import cn.jpush.android.service.JPushMessageReceiver;

public class JPushInterface {
    private static final String CHANNEL = "jpush_local";

    /** Empty: this device never registered with the push service. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    public static void addLocalNotification(Context context, JPushLocalNotification local) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, CHANNEL, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(local.getTitle())
                .setContentText(local.getContent())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, (int) local.getNotificationId(),
                        new Intent(JPushMessageReceiver.ACTION_OPENED).setPackage(context.getPackageName())
                                .putExtra("id", (int) local.getNotificationId())
                                .putExtra("content", local.getContent())
                                .putExtra("extras", local.getExtras()),
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        manager.notify((int) local.getNotificationId(), builder.build());
    }

    public static void clearNotificationById(Context context, int notificationId) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
    }

    /** Open statistics go to the push server, which is not reached. */
    public static void reportNotificationOpened(Context context, String msgId, byte platform) {
    }
}
