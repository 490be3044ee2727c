/*
 * Shows a bottom dialog with one option and a cancel entry, built from a shared common layout.
 * initView inflates the content, finds both text views and stretches the window across the full
 * screen width at the bottom with a slide-in animation. initListener then makes cancel dismiss the
 * dialog, so it needs initView to have run first. The single option is left for the caller to wire
 * through its public field.
 */
package com.norberex.edit.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norberex.common.view.BaseDialog;
import com.norberex.common.R;

import app.util.ScreenUtils;

public class BottomDeleteDialog extends BaseDialog {
    /**
     * Public so the caller can attach the action; nothing in this class sets a listener on it.
     */
    public TextView singleOptionText;
    public TextView cancelText;

    @Override
    public void initListener(Context context) {
        this.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                BottomDeleteDialog.this.dismiss();
            }
        });
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_bottom_single_option, null);
        setContentView(view);
        this.singleOptionText = (TextView) view.findViewById(R.id.tv_click_one);
        this.cancelText = (TextView) view.findViewById(R.id.tv_click_cancel);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Together with the full screen width below, this pins the dialog edge to edge along the
        // bottom of the screen.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.windowAnimations = R.style.anim_bottom_to_top;
        window.setAttributes(layoutParams);
        // Back press and taps outside the window both close the dialog, the same as the cancel
        // entry.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
    }

    protected BottomDeleteDialog() {
        super((Activity) null, 0);
    }
}
