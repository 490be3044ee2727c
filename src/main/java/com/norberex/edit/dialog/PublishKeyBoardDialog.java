package com.norberex.edit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.blankj.utilcode.util.KeyboardUtils;

public class PublishKeyBoardDialog extends Dialog {

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // This casts the context to Activity and throws if the dialog was built with another
        // context. It runs each time a listener is set, not when the dialog is dismissed.
        KeyboardUtils.hideSoftInput((Activity) getContext());
        super.setOnDismissListener(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected PublishKeyBoardDialog() {
        super(null);
    }
}
