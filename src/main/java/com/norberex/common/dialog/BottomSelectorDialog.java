/*
 * Bottom-anchored, full-width dialog with two caller-defined text options and a cancel row.
 * initView inflates the layout, caches the three rows and sets up the window. initListener wires
 * only the cancel row, so both option rows do nothing until setOptions supplies their text and
 * click listeners and then shows the dialog.
 */
package com.norberex.common.dialog;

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

public class BottomSelectorDialog extends BaseDialog {

    public TextView firstOption;
    public TextView secondOption;
    public TextView cancelOption;

    public BottomSelectorDialog(Context context) {
        super(context, R.style.OptionDialog);
    }

    @Override
    public void initListener(Context context) {
        // Uses cancelOption found in initView, so initView must run before this. The option
        // listeners passed to setOptions are used as given and are not made to dismiss.
        cancelOption.setOnClickListener(v -> dismiss());
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_bottom_option, null);
        setContentView(view);
        firstOption = view.findViewById(R.id.tv_click_one);
        secondOption = view.findViewById(R.id.tv_click_two);
        cancelOption = view.findViewById(R.id.tv_click_cancel);
        Window window = getWindow();
        WindowManager.LayoutParams lp1 = window.getAttributes();
        lp1.gravity = Gravity.BOTTOM;
        // The width is the full screen width in pixels, so the sheet spans edge to edge whatever
        // default window width the theme sets.
        lp1.width = ScreenUtils.getScreenWidth();
        lp1.windowAnimations = R.style.anim_bottom_to_top;
        window.setAttributes(lp1);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public void setOptions(String firstText, View.OnClickListener firstListener,
                           String secondText, View.OnClickListener secondListener) {
        firstOption.setText(firstText);
        firstOption.setOnClickListener(firstListener);
        secondOption.setText(secondText);
        secondOption.setOnClickListener(secondListener);
        show();
    }

    @Override
    public void show() {
        super.show();
    }
}
