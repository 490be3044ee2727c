/*
 * Dialog that hides the soft keyboard, using its own decor view, each time dismiss is called,
 * before handing over to the normal dismissal; setOnDismissListener and onCreate only pass through
 * to Dialog.
 */
package com.norberex.edit.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.blankj.utilcode.util.KeyboardUtils;

public class PublishKeyBoardDialog extends Dialog {

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        super.setOnDismissListener(listener);
    }

    @Override
    public void dismiss() {
        // Hide the soft keyboard while the dialog window is still attached.
        KeyboardUtils.hideSoftInput(getWindow().getDecorView());
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected PublishKeyBoardDialog() {
        super(null);
    }
}
