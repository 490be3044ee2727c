/*
 * Routes navigation inside a bridged web view. URLs with the bridge scheme are consumed and turned
 * into calls on the owning WVJBWebView: inject the bridge script, or flush queued messages. Links
 * that isHttpUrl accepts are loaded in the same view. Any other link raises a confirmation dialog,
 * and confirming hands the URI to the system as a view intent. When a page finishes, its title
 * goes back to the view and the view is made visible one second later. The isShowDialog flag is
 * state shared across calls that stops the dialog from appearing again once set.
 */
package com.norberex.common.jsbridge;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norberex.common.view.dialog.TwoOptionDialog;
import com.norberex.basecore.image.ImageLoaderHelper;

import app.context.AppContext;

public class WVJBWebViewClient extends WebViewClient {
    public boolean isDelayed = true;
    public WVJBWebView mWVJBWebView;
    public boolean isShowDialog;
    /**
     * The client starts with the dialog flag cleared, so the first non-http link can prompt.
     */
    public WVJBWebViewClient(WVJBWebView webView, boolean isDelayed){
        this.mWVJBWebView = webView;
        this.isDelayed= isDelayed;
        isShowDialog = false;
    }

    @Override
    public void onPageFinished(final WebView webView, String url) {
        super.onPageFinished(webView, url);
        // The title is reported right away, while visibility is posted through the view's message
        // queue and applied 1000 ms later.
        mWVJBWebView.onPagerFinish(webView.getTitle());
        webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                webView.setVisibility(View.VISIBLE);
            }
        },1000);

    }

    /**
     * Any certificate error cancels the load, and the error details are not inspected.
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // 证书无效时取消加载
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView view, String rawUrl) {
        com.norberex.base.log.Logger.i("hc_tag","url ==" +rawUrl);
        // The URL starts with the scheme, so a marker can only be found at an index above 0.
        // Returning true keeps the WebView from navigating to the bridge URL itself.
        if (rawUrl.startsWith("wvjbscheme")) {
            if (rawUrl.indexOf("__BRIDGE_LOADED__") > 0) {
                mWVJBWebView.injectJavascriptFile();
            } else if (rawUrl.indexOf("__WVJB_QUEUE_MESSAGE__") > 0) {
                mWVJBWebView.flushMessageQueue();
            } else {
                com.norberex.base.log.Logger.d("UnkownMessage:" + rawUrl);
            }
            return true;
        } else {
            Uri uri = Uri.parse(rawUrl);
            // A URL that isHttpUrl rejects, such as a custom app scheme, is consumed here and
            // never loaded by the WebView.
            if (!ImageLoaderHelper.isHttpUrl(rawUrl)) {
                wakeThirdApp(uri,view);
                return true;
            } else {
                // The link is loaded explicitly in the bridged view, and the base class's answer
                // is then returned.
                mWVJBWebView.loadUrl(rawUrl);
            }

            return super.shouldOverrideUrlLoading(view, rawUrl);
        }
    }

    /*跳转第三方应用*/
    private void wakeThirdApp(final Uri uri,final WebView view) {
        // Only the first call per client can show a dialog, because the flag is set after this
        // block whether or not a dialog appeared. No shown code clears it again.
        if(!isShowDialog) {
            // The cast requires the WebView to have been created with an Activity context.
            final TwoOptionDialog twoOptionDialog = new TwoOptionDialog((Activity) view.getContext());
            // The first listener is the cancel button: it dismisses the dialog and closes the page
            // after one second. The second listener, the confirm button, launches the URI.
            twoOptionDialog .showInfo("是否跳转第三方app", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    twoOptionDialog.dismiss();
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mWVJBWebView.killPage();
                        }
                    },1000);
                }
            }, "取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    twoOptionDialog.dismiss();
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // NEW_TASK is required because the intent is started from the application
                        // context rather than from an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        AppContext.getAppContext().startActivity(intent);
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mWVJBWebView.killPage();
                            }
                        },1000);
                    } catch (ActivityNotFoundException e) {
                        com.norberex.base.log.Logger.i("hc_tag", e.getMessage());
                    }
                }
            }, "确认");
        }
        isShowDialog = true;
    }


    /**
     * Compares the argument against a fixed list of scheme names by exact, case-sensitive
     * equality. A null scheme matches none of them.
     */
    private boolean hasScheme(String scheme) {
        return TextUtils.equals("sinaweibo", scheme)
                || TextUtils.equals("weixin", scheme)
                || TextUtils.equals("alipay", scheme)
                || TextUtils.equals("weico", scheme)
                || TextUtils.equals("taobao", scheme)
                || TextUtils.equals("tmall", scheme)
                || TextUtils.equals("qqmusic", scheme)
                || TextUtils.equals("baiduboxapp", scheme)
                || TextUtils.equals("jd", scheme)
                || TextUtils.equals("snssdk141", scheme)
                || TextUtils.equals("zhihu", scheme)
                || TextUtils.equals("wbmain", scheme)
                || TextUtils.equals("openApp.jdMobile", scheme)
                || TextUtils.equals("cmbmobilebank", scheme)
                || TextUtils.equals("suning", scheme)
                || TextUtils.equals("mqq", scheme)
                || TextUtils.equals("tbopen", scheme)
                ||TextUtils.equals("bilibili", scheme);
    }
}
