package com.norberex.common.jsbridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.AppTestSupport;
import com.norberex.basecore.constants.BaseApplication;
import com.norberex.common.CommonTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Web pages: the privacy page opens in the bridge web screen; the
 * page's bridge calls reach the app's handlers (a link opens in a new web screen), and the app's
 * answers go back to the page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WVJBWebViewActivityTest {

    @Test
    public void thePrivacyPageOpensAndItsBridgeCallsAreHandled() throws Exception {
        CommonTests.routeFromThisApp();
        AppCompatActivity login = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // As the privacy link of the agreement text (login.agreement.AgreementSpan) opens it.
        ARouter.getInstance().build("/common/WVJBWebViewActivity")
                .withString("common_web_url", "https://www.site.example/privacys.html").navigation(login);
        WVJBWebViewActivity page = CommonTests.nextScreen(login);
        WVJBWebView webView = page.viewBinding.wvWebViewLayout;
        assertEquals("https://www.site.example/privacys.html", shadowOf(webView).getLastLoadedUrl());

        // The page calls linkClick, as the bridge script queues it.
        webView.handleMessages("[{\"handlerName\":\"linkClick\",\"data\":{\"link\":\"https://www.site.example/rules.html\"}}]");
        WVJBWebViewActivity linked = CommonTests.nextScreen(page);
        assertEquals("https://www.site.example/rules.html", linked.url);

        webView.registerHandler("ping", (data, callback) -> callback.callback("pong:" + data));
        webView.handleMessages("[{\"handlerName\":\"ping\",\"data\":\"1\",\"callbackId\":\"cb_1\"}]");
        String answer = shadowOf(webView).getLastEvaluatedJavascript();
        assertTrue(answer, answer.startsWith("WebViewJavascriptBridge._handleMessageFromObjC("));
        assertTrue(answer, answer.contains("cb_1") && answer.contains("pong:1"));
    }
}
