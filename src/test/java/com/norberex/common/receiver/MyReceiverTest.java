/*
 * Feeds push messages straight to the receiver while the app process is reported as being in the
 * background, then inspects the notification manager's shadow. The first test checks that JSON
 * content supplies the title. It also checks that the notification's pending intent, built from
 * the extras, opens the article screen with a trimmed content id. The second test checks that a
 * non-JSON content does not keep a later JSON push from being shown. Both tests start from
 * appInBackground, which sets the single running process.
 */
package com.norberex.common.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;
import com.norberex.home.details.work.acticle.WorkDetailArticleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

import cn.jpush.android.api.NotificationMessage;

/** A push that arrives in the background is shown as a notification; tapping it opens what its extras name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MyReceiverTest {

    @Test
    public void aTappedPushOpensTheArticleItNames() throws Exception {
        AppTestSupport.backend();
        CommonTests.routeFromThisApp();
        Application app = appInBackground();

        NotificationMessage message = new NotificationMessage();
        // The notification id is the key the shadow uses to find the posted notification below.
        message.notificationId = 7;
        message.notificationContent = "{\"title\":\"新文章\",\"body\":\"你关注的人发了文章\"}";
        // The action value has spaces around 42, while the expected extra is "42", so the path
        // from extras to intent must trim it.
        message.notificationExtras = "{\"link_type\":\"1\",\"type\":\"6\",\"action\":\" 42 \"}";
        new MyReceiver().onNotifyMessageArrived(app, message);

        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(7);
        assertEquals("新文章", shown.extras.getString(Notification.EXTRA_TITLE));
        // send() fires the notification's PendingIntent, as a tap would.
        shown.contentIntent.send();

        Intent[] opened = new Intent[1];
        // Polls the application shadow for a started activity. The one-element array keeps the
        // intent that was drawn, because getNextStartedActivity takes it off the queue.
        AppTestSupport.await(() -> (opened[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(WorkDetailArticleActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("42", opened[0].getStringExtra("key_content_id"));
    }

    /** A push of plain words, not the title and body the app's pushes carry, leaves the receiver running: the next push shows. */
    @Test
    public void aPushOfPlainWordsLeavesTheReceiverRunning() {
        Application app = appInBackground();

        NotificationMessage plain = new NotificationMessage();
        plain.notificationId = 8;
        // This content is plain text, not a JSON object like the other pushes.
        plain.notificationContent = "你关注的人发了文章";
        new MyReceiver().onNotifyMessageArrived(app, plain);
        NotificationMessage message = new NotificationMessage();
        message.notificationId = 9;
        message.notificationContent = "{\"title\":\"新文章\",\"body\":\"你关注的人发了文章\"}";
        new MyReceiver().onNotifyMessageArrived(app, message);

        // Only id 9 is checked: whatever happens to the plain push, the JSON push that follows it
        // must still be shown.
        Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(9);
        assertEquals("新文章", shown.extras.getString(Notification.EXTRA_TITLE));
    }

    /** The app, with its process in the background, as when a push arrives while it isn't showing. */
    private static Application appInBackground() {
        Application app = RuntimeEnvironment.getApplication();
        // The ActivityManager shadow gets one process, the app's own, at cached importance.
        // Anything that reads running processes then sees the app as not in the foreground.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo();
        process.processName = app.getPackageName();
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(process));
        return app;
    }
}
