/*
 * Supplies fullscreen display for a bridged web view. When the page requests a custom view, such
 * as fullscreen video, that view is wrapped in a black, touch-absorbing holder. The holder is
 * added over the activity's decor view, the status bar is hidden and landscape orientation is
 * requested. Hiding undoes these steps and requests portrait. customView, fullscreenContainer and
 * customViewCallback hold the active fullscreen state, and customView alone decides whether a show
 * or hide request takes effect.
 */
package com.norberex.common.jsbridge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

public class WVJChromeClient extends WebChromeClient {
    /**
     * 全屏网页容器
     */
    public FrameLayout fullscreenContainer;
    /**
     * 自定义视图
     */
    public View customView;
    /**
     * 自定义视图返回调用
     */
    public CustomViewCallback customViewCallback;
    /**
     * 全屏布局的FrameLayout.LayoutParams
     */
    public static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    public final WVJBWebView mWVJBWebView;
    public final Activity context;

    public WVJChromeClient(Activity activity, WVJBWebView webView) {
        this.mWVJBWebView = webView;
        this.context = activity;
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Returns an empty full-size frame as the loading view, so nothing is drawn while video
        // buffers.
        final FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Landscape is requested even when showCustomView rejects the request because a view is
        // already showing.
        showCustomView(view, callback);
        // 设置横屏
        context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onHideCustomView() {
        // Portrait is requested even when no custom view was active.
        hideCustomView();
        // 设置竖屏
        context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 全屏容器界面
     */
    public static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Consuming every touch keeps events from reaching the page underneath the holder.
            return true;
        }

    }
    // -------------------全屏方法

    /**
     * 显示全屏自定义视图，在游戏中或视频中全屏时调用
     */
    private void showCustomView(View view, CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // A second request is ended at once through its own callback, and the first view stays
            // in place.
            callback.onCustomViewHidden();
            return;
        }
        // Add the custom view to the view hierarchy
        final FrameLayout decor = (FrameLayout) context.getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(context);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);

        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    /**
     * 隐藏视频全屏
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        setStatusBarVisibility(true);
        final FrameLayout decor = (FrameLayout) context.getWindow().getDecorView();
        // The container is detached before the page is told the view is hidden. customViewCallback
        // is kept afterwards, but it is not used while customView is null.
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        // Show the content view.
        mWVJBWebView.setVisibility(View.VISIBLE);
    }

    /**
     * 全屏时隐藏状态栏
     */
    private void setStatusBarVisibility(boolean visible) {
        // FLAG_FULLSCREEN serves as the mask, so a value of 0 clears the flag and FLAG_FULLSCREEN
        // sets it, with other window flags untouched.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        context.getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
