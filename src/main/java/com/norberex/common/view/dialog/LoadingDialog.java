/*
 * Shows the loading layout with an optional tip line. The message and the cancel flag are kept in
 * fields, so they can be set before the dialog is created. onCreate applies them when it builds
 * the view, and setLoadingMessage also updates the tip directly once the tip view exists.
 */
package com.norberex.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.norberex.common.R;

public class LoadingDialog extends Dialog {
    private TextView tvTip;
    private String message;
    private boolean canCancel = true;

    public LoadingDialog(Context context) {
        this(context, R.style.loading_dialog);
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // Reapplies the stored flag, which is true unless setCanCancel changed it.
        setCancelable(canCancel);
        tvTip = findViewById(R.id.tvTip);
        /*是否显示提示语*/
        if (TextUtils.isEmpty(message)) {
            tvTip.setVisibility(View.GONE);
        } else {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(message);
        }
    }


    /**
     * 是否允许点击返回键取消弹窗
     */
    public void setCanCancel(boolean value) {
        canCancel = value;
        setCancelable(value);
    }

    /**
     * 点击外部是否允许取消弹窗
     */
    public void setCanCancelOnTouchOutside(boolean value) {
        setCanceledOnTouchOutside(value);
    }

    public LoadingDialog setLoadingMessage(String msg) {
        message = msg;
        // Before onCreate the tip view is null, so only the field is stored. An empty message
        // never hides a tip that is already visible.
        if (tvTip != null && !TextUtils.isEmpty(msg)) {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(message);
        }
        return this;
    }
}
