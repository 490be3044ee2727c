/*
 * Shows an invite page in a JavaScript-bridged WebView and answers two page requests. initView
 * loads the page with a timestamped URL, enables scripts, zoom and storage, and offsets the back
 * button below the status bar. initListener registers the bridge handlers. "setTitle" pushes the
 * user's token and uid back to the page, and "inviteNow" opens the generate screen. onDestroy
 * releases the WebView.
 */
package com.norberex.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norberex.basecore.base.BaseCoreActivity;
import com.norberex.basecore.log.LogHelper;
import com.norberex.basecore.util.DataSaveUtils;
import com.norberex.basecore.util.StatusBarUtils;
import com.norberex.basecore.util.SystemUtils;
import com.norberex.basecore.util.TimeDateUtils;
import com.norberex.basecore.util.toast.ToastUtils;
import com.norberex.common.jsbridge.WVJBWebView;
import com.norberex.common.jsbridge.bean.WalletUserInfoBean;
import app.user.session.UserManager;
import com.norberex.common.util.GsonUtil;
import com.norberex.my.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的邀请
 */
public class MyInviteActivity extends BaseCoreActivity {

    /**
     * Set in initView and read by initListener and callHandler, so initView has to run before
     * either. onDestroy sets it to null.
     */
    private WVJBWebView wv_web_view_layout;
    private ImageView iv_web_view_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.my_activity_invite_web);
        wv_web_view_layout = findViewById(R.id.wv_web_view_layout);
        iv_web_view_back = findViewById(R.id.iv_web_view_back);

        // The page address depends on whether LogHelper reports a release build.
        String testUrl = LogHelper.isRelease()?"https://activity.app.example/invite/invite.html":"https://test.activity.app.example/invite.html";
        // Appending the current time as the time parameter gives each load a distinct URL, so a
        // cached copy of an earlier load is not reused.
        String url = String.format("%s?time=%s", testUrl , TimeDateUtils.currentTimeMillis());

        wv_web_view_layout.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wv_web_view_layout.getSettings().setJavaScriptEnabled(true);//支持与JS交互
        wv_web_view_layout.getSettings().setSupportZoom(true);//支持缩放，默认为true。是下面那个的前提。
        wv_web_view_layout.getSettings().setBuiltInZoomControls(true);//设置内置的缩放控件。若为false，则该WebView不可缩放
        wv_web_view_layout.getSettings().setUseWideViewPort(true);//将图片调整到适合WebView的大小，两者配合使用，才是真正的支持缩放。
        wv_web_view_layout.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        wv_web_view_layout.getSettings().setAppCacheEnabled(true);//设置是否开启应用APP缓存机制
        wv_web_view_layout.getSettings().setDomStorageEnabled(true);
        wv_web_view_layout.getSettings().setAllowFileAccess(true);
        wv_web_view_layout.getSettings().setAllowContentAccess(true);
        wv_web_view_layout.getSettings().setBlockNetworkImage(false);
        wv_web_view_layout.loadUrl(url);

        // The cast assumes the back button's parent is a FrameLayout. Any other parent type makes
        // this throw a ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) iv_web_view_back.getLayoutParams();
        // The top margin is the status bar height plus 16dp, so the button clears the status bar.
        // For example, a 72px status bar at density 3 gives 72 + 48 = 120px.
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(activity)+ SystemUtils.dpToPx(16.0f);
        layoutParams.leftMargin = SystemUtils.dpToPx(16.0f);
        iv_web_view_back.setLayoutParams(layoutParams);
    }

    @Override
    protected void initListener() {
        super.initListener();

      iv_web_view_back.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          finish();
        }
      });

        // The page's title request carries data that is only logged. The callback is never
        // invoked; the reply is sent through callHandler instead.
        wv_web_view_layout.registerHandler("setTitle", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(String data, WVJBWebView.WVJBResponseCallback callback) {
                LogHelper.e("data="+data);
                callHandler();
            }
        });

        wv_web_view_layout.registerHandler("inviteNow", new WVJBWebView.WVJBHandler() {
            @Override
            public void request(String data, WVJBWebView.WVJBResponseCallback callback) {
                LogHelper.e("data="+data);
                // A malformed JSON body is caught and printed, and nothing else happens. An empty
                // body is skipped with no message.
                try {
                    if (!TextUtils.isEmpty(data)) {
                        JSONObject json = new JSONObject(data);
                        String url = json.optString("url");
                        // 邀请码为链接末尾6位
                        String code = url.length() >= 6 ? url.substring(url.length() - 6) : "";
                        if (!TextUtils.isEmpty(code)) {
                            LogHelper.e("code="+code);
                            // The route is opened with no extras, so the extracted code is only
                            // logged.
                            ARouter.getInstance()
                                    .build("/my/MyGenerateActivity")
                                    .navigation();
                        }else {
                            ToastUtils.show("此链接已失效");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void callHandler() {
        // The bean carries the session token and the uid saved under user_uid, with an empty
        // string when no uid is stored. It is serialized to JSON for the page.
        WalletUserInfoBean walletUserInfoBean = new WalletUserInfoBean();
        walletUserInfoBean.setToken(UserManager.getInstance().getToken());
        walletUserInfoBean.setUid(DataSaveUtils.getInstance().decodeString("user_uid", ""));
        // Sends the user info to the page's walletUserInfo handler. Whatever the page answers is
        // ignored by the empty callback.
        wv_web_view_layout.callHandler("walletUserInfo", GsonUtil.GsonToString(walletUserInfoBean), new WVJBWebView.WVJBResponseCallback() {
                @Override
                public void callback(Object data) {
                }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset mean release runs at most once per WebView even if this path is
        // reached again.
        if (wv_web_view_layout != null) {
            wv_web_view_layout.release();
            wv_web_view_layout = null;
        }
    }
}
