/*
 * getViewBinding creates the WVJBWebView and returns it as the root view, so the screen is the web
 * view alone. initData then reads the URL extra, sets up the bridge and loads the page, and
 * onDestroy destroys the web view.
 */
package com.norberex.circle.h5;

import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.norberex.common.base.ui.BaseUIActivity;
import com.norberex.common.jsbridge.WVJBWebView;
import com.norberex.common.jsbridge.WebViewManager;

/**
 * 活动的 H5 详情页: 在网页中打开 circle_h5_url, 网页的交互由 WebViewManager 注册
 */
@Route(path = "/circle/H5Activity")
public class H5Activity extends BaseUIActivity<ViewBinding> {

    public WVJBWebView webView;

    @Override
    public ViewBinding getViewBinding() {
        webView = new WVJBWebView(this);
        // The binding's root is the web view itself, so initData can use the field directly.
        return () -> webView;
    }

    @Override
    public void initData() {
        super.initData();
        String url = getIntent().getStringExtra("circle_h5_url");
        // With no URL there is nothing to show, so the screen closes before the bridge is set up.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        WebViewManager.getInstance().init(this, webView);
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
