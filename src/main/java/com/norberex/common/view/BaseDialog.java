/*
 * Base dialog that runs subclass setup from its constructor and keeps the host activity's system
 * UI state when shown. The hooks run in the order initView, initListener, initData, before any
 * subclass field initializers have run. show() adds the window unfocusable, copies the activity
 * decor's system UI visibility onto it, then makes it focusable again.
 */
package com.norberex.common.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

/**
 * func 基类 Dialog
 */
public abstract class BaseDialog extends Dialog {

    protected Activity activity;

    public BaseDialog(Activity activity, int themeId) {
        this((Context) activity, themeId);
        this.activity = activity;
    }

    public BaseDialog(Context context, int themeId) {
        super(context, themeId);
        // The context must be an Activity; anything else fails this cast before any hook runs.
        activity = (Activity) context;
        initView(context);
        initListener(context);
        initData(context);
    }

    //事件监听器
    protected abstract void initListener(Context context);

    protected abstract void initView(Context context);

    protected void initData(Context context) {
    }

    public void finish() {
        activity.finish();
    }

    public void showOnly() {
        if (!isShowing()) {
            show();
        }
    }

    /**
     * Runs the onDestroy hook and only prints an exception it throws, so callers never receive it.
     */
    public void destroy() {
        try {
            onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onDestroy() {
    }

    @Override
    public void show() {
        /*
         * 显示前先设置 Dialog 不可获取焦点。
         */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);

        /*
         * 复制 Activity 的系统 UI 可见性，保持全屏等状态。
         */
        copySystemUiVisibility();

        // Flags set before this call already apply as the window is added.
        super.show();

        /*
         * 显示后恢复为可获取焦点。
         */
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    /**
     * 让子窗口和父窗口的可见性保持一致。
     */
    private void copySystemUiVisibility() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(activity.getWindow().getDecorView().getSystemUiVisibility());
        }
    }
}
