/*
 * A cancelable loading dialog that shows a tip text, defaulting to "loading". setLoadingMessage
 * stores the message and updates the TextView only once onCreate has found it, and onCreate
 * applies whatever was stored, so the message can be set before or after the dialog is created.
 */
package com.norberex.thirdlibs.um;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.norberex.thirdlibs.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        this(context, R.style.loading_dialog);
    }

    public LoadingDialog(Context context, int style) {
        super(context, style);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_loading);

        setCancelable(true);

        tvTip = (TextView) findViewById(R.id.tvTip);
        if(message == null)
            message = "loading";
        tvTip.setText(message);
    }

    public String message;
    public TextView tvTip;

    public LoadingDialog setLoadingMessage(String str) {
        if (str == null)
            str = "loading";
        this.message = str;
        if(tvTip != null)
            tvTip.setText(message);
        return this;
    }
}
