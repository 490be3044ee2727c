/*
 * A WebView subclass that configures its settings once at construction: JavaScript, DOM storage
 * and databases on, cache off for loads, file access off, a user-agent suffix unless a flag
 * forbids it, and three named JavaScript interfaces removed. loadUrl sends javascript: URLs to
 * evaluateJavascript on KitKat and later and drops empty URLs. Touch dispatch and scroll changes
 * are forwarded to optional callbacks set through their setters. addJavascriptInterface is
 * overridden to do nothing, so bridges register only through addSafeJavascriptInterface.
 */
package com.kepler.sdk;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.kepler.jd.Listener.FaceCommonCallBack;

import java.lang.reflect.Method;

public class KeplerWebView extends WebView {
	public ScrollChangeListener scrollListener;
	public FaceCommonCallBack dispatchTouchCallBack;
	public WebSettings settings;

	public KeplerWebView(Context context) {
		super(context);
		initSettings();
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public final void initSettings() {
		// Kept in a public field so other code can adjust the same WebSettings after construction.
		settings = getSettings();
		settings.setJavaScriptEnabled(true);
		// LOAD_NO_CACHE makes page loads go to the network instead of using cached responses.
		int cacheMode = WebSettings.LOAD_NO_CACHE;
		settings.setCacheMode(cacheMode);
		settings.setBuiltInZoomControls(false);
		settings.setGeolocationEnabled(true);

		// 禁止文件访问
		settings.setAllowFileAccess(false);
		settings.setAllowFileAccessFromFileURLs(false);
		settings.setAllowUniversalAccessFromFileURLs(false);


		//设置应用缓存
		settings.setAppCacheEnabled(true);
		settings.setDomStorageEnabled(true);
		settings.setDatabaseEnabled(true);
		// 100 * 1024 * 1024 = 104,857,600 bytes.
		settings.setAppCacheMaxSize(100 * 1024 * 1024);
		// A failure here is reported and swallowed so the remaining settings are still applied.
		try {
			settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
		} catch (Exception e1) {
			ErrorReporter.report(e1);
		}
		/*
		 * 调试模式下允许调试web内容
		 */
		if (SdkConfig.debug && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			KeplerWebView.setWebContentsDebuggingEnabled(true);
		}
		//不保存用户密码
		settings.setSavePassword(false);
		// 启用插件
		settings.setPluginState(WebSettings.PluginState.ON);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
		}

		/*
		 * 设置支持缩放
		 */
		settings.setSupportZoom(true);
		/*
		 * 适应屏幕
		 */
		settings.setLoadWithOverviewMode(true);
		requestFocusFromTouch();
		setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

		// The default user agent is kept and ";keplerm=keplerm" is appended to its end.
		if (!SdkConfig.keepOriginalUserAgent) {
			String userAgent = settings.getUserAgentString();
			settings.setUserAgentString(userAgent + ";keplerm=keplerm");

		}
		// Runs at the end of setup, after every setting has been applied.
		removeJavascriptInterfaces(this);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Fires before the event reaches super, once for every dispatched event, including moves
		// and releases.
		if (dispatchTouchCallBack != null) {
			dispatchTouchCallBack.callBack();
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	public void loadUrl(String url) {
		if (StringUtils.isEmpty(url)) {
			return;
		}
		// replace strips every "javascript:" in the string, not only the prefix, so
		// "javascript:f('javascript:')" runs as "f('')". Below KitKat the URL goes through
		// super.loadUrl unchanged.
		if (url.startsWith("javascript:") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			evaluateJavascript(url.replace("javascript:", ""), null);
		} else {
			try {
				super.loadUrl(url);
			} catch (Throwable e){
				// Any Throwable from loading is reported with a tag instead of reaching the
				// caller.
				ErrorReporter.reportWithTag(e, "webview  err");
			}
		}
	}

	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		if (scrollListener != null) {
			scrollListener.onCustomScrollChanged(l, t, oldl, oldt);
		}
	}

	/**
	 * 点击事件分发回调
	 */
	public void setDispatchTouchEventBack(FaceCommonCallBack callBack){
		this.dispatchTouchCallBack = callBack;
	}

	/**
	 * 自定义滚动
	 */
	public void setOnCustomScroolChangeListener(ScrollChangeListener changeListener) {
		this.scrollListener = changeListener;
	}

	public interface ScrollChangeListener {
		void onCustomScrollChanged(int l, int t, int oldl, int oldt);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static void removeJavascriptInterfaces(WebView webView) {
		// When the direct calls succeed, return skips the reflection path. Below Honeycomb, or if
		// a direct call throws, the reflective attempt runs instead.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			try {
				webView.removeJavascriptInterface("searchBoxJavaBridge_");
				webView.removeJavascriptInterface("accessibility");
				webView.removeJavascriptInterface("accessibilityTraversal");
				return;
			} catch (Throwable tr) {

			}

		}
		// 直接调用失败时通过反射移除
		try {
			// getMethod throws rather than returning null when the method is absent, so that case
			// ends in the empty catch.
			Method method = webView.getClass().getMethod("removeJavascriptInterface", new Class[]{String.class});
			if (method != null) {
				method.invoke(webView, "searchBoxJavaBridge_");
				method.invoke(webView, "accessibility");
				method.invoke(webView, "accessibilityTraversal");
			}
		} catch (Throwable tr) {

		}
	}

	@SuppressLint("JavascriptInterface")
	public void addSafeJavascriptInterface(Object object, String name) {
		// Calls super directly, bypassing the empty override below.
		super.addJavascriptInterface(object, name);
	}

	/**
	 * Registrations through this name are discarded, so only addSafeJavascriptInterface adds a
	 * bridge.
	 */
	@Override
	public void addJavascriptInterface(Object object, String name) {

	}
}
