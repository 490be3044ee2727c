/*
 * Screen that shows one URL from its route extras in a WVJBWebView, wiring WebViewManager to it
 * before loading. The title extra decides the toolbar and showBack decides the floating back
 * button. showTask and wishId decide which page handlers are called each time a page finishes.
 * Back walks the web history before closing, and onDestroy releases the web view.
 */
package com.norberex.common.jsbridge;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.common.base.ui.BaseUIActivity;

import app.ui.binding.WebViewBinding;

/**
 * A web page (agreement, privacy, activity and task pages ...) in a bridged web view: the page's
 * bridge calls are handled by WebViewManager.
 */
@Route(path = "/common/WVJBWebViewActivity")
public class WVJBWebViewActivity extends BaseUIActivity<WebViewBinding> {
    /**
     * Nothing is loaded when this is empty.
     */
    @Autowired(name = "common_web_url")
    public String url;
    /**
     * When empty the toolbar is hidden; otherwise this is the toolbar title.
     */
    @Autowired(name = "common_web_title")
    public String title;
    /** The page shows a moment after it finished loading. */
    @Autowired(name = "common_web_delayed")
    public boolean delayed = true;
    /** The page has a back button over it. */
    @Autowired(name = "common_web_back")
    public boolean showBack = true;
    /** The page is told to show its task list once loaded. */
    @Autowired(name = "key_common_web_show_task")
    public boolean showTask;
    /**
     * When set, each finished page is asked to show this wish list, together with wishAid.
     */
    @Autowired(name = "key_common_web_show_wish_id")
    public String wishId;
    @Autowired(name = "key_common_web_show_wish_aid")
    public String wishAid;

    @Override
    public WebViewBinding getViewBinding() {
        return WebViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isRouterEnable() {
        return true;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        if (TextUtils.isEmpty(title)) {
            setToolbarVisible(View.GONE);
        } else {
            setTopTitle(title);
        }
    }

    @Override
    public void initData() {
        super.initData();
        final WVJBWebView webView = viewBinding.wvWebViewLayout;
        // Replaces the client the web view made for itself, whose delay flag is fixed to true,
        // with one that follows the delayed extra.
        webView.setWebViewClient(new WVJBWebViewClient(webView, delayed));
        // Set up before loadUrl so the bridge handlers exist when the page first calls them.
        WebViewManager.getInstance().init(this, webView);
        // Runs on every page finish the web view reports, so the task and wish calls repeat after
        // in-page navigation.
        webView.setOnPageFinishListener(pageTitle -> {
            if (showTask) {
                WebViewManager.getInstance().callShowTaskList(webView);
            }
            if (!TextUtils.isEmpty(wishId)) {
                WebViewManager.getInstance().callShowWishList(webView, wishId, wishAid);
            }
        });
        viewBinding.ivWebViewBack.setVisibility(showBack ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        viewBinding.ivWebViewBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Back goes through the page history first; the screen closes only when there is none
        // left.
        if (viewBinding.wvWebViewLayout.canGoBack()) {
            viewBinding.wvWebViewLayout.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // Released before super so the web view is torn down while the activity still exists.
        viewBinding.wvWebViewLayout.release();
        super.onDestroy();
    }
}
