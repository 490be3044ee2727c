/*
 * Shows one web page in an X5WebView: onCreate injects the path extra, inflates the layout, binds
 * the view with ButterKnife and loads path, and onDestroy releases the binding.
 */
package com.norberex.login.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.base.BaseCoreActivity;
import com.norberex.common.widget.web.X5WebView;
import com.norberex.login.R;
import com.norberex.login.R2;

/**
 * Shows the web page key_login_path names (the agreement pages, links in messages).
 */
@Route(path = "/login/LinkActivity")
public class LinkActivity extends BaseCoreActivity {
    @Autowired(name = "key_login_path")
    public String path;
    @BindView(R2.id.webView)
    X5WebView webView;

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before loadUrl, because path is only set by it.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.login_activity_link);
        // Binding comes after setContentView, so that webView can be found in the inflated layout.
        unbinder = ButterKnife.bind(this);
        webView.loadUrl(path);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding releases the references that ButterKnife set up in onCreate.
        unbinder.unbind();
    }
}
