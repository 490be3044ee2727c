/*
 * Builds OpenClickActivity with a JMessageExtra JSON payload, as a tapped push brings it, and
 * reads what it starts from the application's started-activity queue. The first test expects both
 * the main screen and the article screen, with the article id taken from the payload's action. The
 * other two go through pushedPage, which returns the web address the push opens: the signed-in
 * user's token is appended for the backend's own address and left off for another host.
 */
package com.norberex.login.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.basecore.util.SpUtils;
import com.norberex.common.CommonTests;
import com.norberex.common.jsbridge.WVJBWebViewActivity;
import com.norberex.home.details.work.acticle.WorkDetailArticleActivity;
import com.norberex.login.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import backend.Backend;

/** An offline push tapped through a phone maker's channel: the main screen opens, then what the push's n_extras name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class OpenClickActivityTest {

    @Test
    public void aTappedOfflinePushOpensTheMainScreenAndTheArticle() {
        AppTestSupport.backend();
        CommonTests.routeFromThisApp();
        Application app = RuntimeEnvironment.getApplication();
        Intent tapped = new Intent(app, OpenClickActivity.class).putExtra("JMessageExtra", "{\"msg_id\":\"9\",\"rom_type\":2,"
                + "\"n_title\":\"新文章\",\"n_content\":\"你关注的人发了文章\",\"n_extras\":{\"link_type\":\"1\",\"type\":\"6\",\"action\":\"42\"}}");
        OpenClickActivity open = Robolectric.buildActivity(OpenClickActivity.class, tapped).setup().get();

        Map<String, Intent> started = new HashMap<>();
        // Started screens are keyed by class name, so the wait ends once two different screens
        // have started, and a second start of the same screen replaces the first instead of
        // counting twice.
        AppTestSupport.await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                started.put(next.getComponent().getClassName(), next);
            }
            return started.size() == 2;
        });
        assertTrue(started.containsKey(MainActivity.class.getName()));
        // The action "42" in n_extras arrives as the article's key_content_id.
        assertEquals("42", started.get(WorkDetailArticleActivity.class.getName()).getStringExtra("key_content_id"));
        assertTrue(open.isFinishing());
    }

    /** A signed-in user's push to a web page: the app's own page gets their token, another site's page opens without it. */
    @Test
    public void aPushedPageGetsTheTokenOnlyOnTheAppsOwnServer() {
        Backend backend = AppTestSupport.backend();
        String token = CommonTests.signIn(backend, "读者").get("token").getAsString();
        // The token from the sign-in is put in the accesstoken preference before any push is
        // opened.
        SpUtils.getInstance().put("accesstoken", token);
        // Type 92 is checked with contains, so it passes wherever in the address the token
        // appears.
        assertTrue(pushedPage("92", backend.url() + "energy").contains("token=" + token));
        assertEquals("https://pages.example/energy", pushedPage("92", "https://pages.example/energy"));
    }

    /** A signed-in user's push of type 85 to another site's page opens it without their token. */
    @Test
    public void aPushOfType85ToAnotherSiteOpensItWithoutTheToken() {
        Backend backend = AppTestSupport.backend();
        String token = CommonTests.signIn(backend, "读者").get("token").getAsString();
        SpUtils.getInstance().put("accesstoken", token);
        // Type 85 on the backend's address is checked exactly: "?token=" plus the token is
        // appended to an address that has no query.
        assertEquals(backend.url() + "act?token=" + token, pushedPage("85", backend.url() + "act"));
        // An address on another host comes back unchanged.
        assertEquals("https://pages.example/act", pushedPage("85", "https://pages.example/act"));
    }

    /** The address of the web page that a tapped push of this link type and action opens. */
    private static String pushedPage(String linkType, String action) {
        Application app = RuntimeEnvironment.getApplication();
        // The link type and action are pasted into the JSON unescaped, so neither may contain a
        // quote.
        Robolectric.buildActivity(OpenClickActivity.class, new Intent(app, OpenClickActivity.class).putExtra("JMessageExtra",
                "{\"n_extras\":{\"link_type\":\"" + linkType + "\",\"type\":\"0\",\"action\":\"" + action + "\"}}")).setup();
        Intent[] page = new Intent[1];
        AppTestSupport.await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            // Other started screens are taken off the queue and ignored until the web view screen
            // turns up.
            if (next != null && next.getComponent().getClassName().equals(WVJBWebViewActivity.class.getName())) {
                page[0] = next;
            }
            return page[0] != null;
        });
        return page[0].getStringExtra("common_web_url");
    }
}
