/* Stand-in for the JPush SDK: a pushed notification. */
package cn.jpush.android.api;

public class NotificationMessage {
    public int notificationId;
    public String notificationContent;
    public String notificationExtras;
}
