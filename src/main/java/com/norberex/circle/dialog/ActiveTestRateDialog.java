/*
 * Shows a bottom sheet with a title and a rule text that closes on its close image, a tap outside,
 * or the back key. The caller sets the public title and rule fields before calling show(), and
 * show() copies them into the views every time it runs. initView must run before initListener and
 * show(), because both use the views it looks up.
 */
package com.norberex.circle.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.norberex.common.view.BaseDialog;
import com.norberex.circle.R;

import app.util.ScreenUtils;

public class ActiveTestRateDialog extends BaseDialog {

    public ImageView closeImg;
    public TextView titleTv;
    public TextView ruleTv;
    public String rule;
    public String title;

    /**
     * Passes the caller's Activity and style to the base class; protected, so only subclasses or
     * the same package can build it.
     */
    protected ActiveTestRateDialog(Activity activity, int style) {
        super(activity, style);
    }


    /**
     * The close image only dismisses the dialog; no result is reported to the caller.
     */
    @Override
    public void initListener(Context context) {
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void initView(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.circle_dialog_test_winning_rate, null);
        setContentView(inflate);
        closeImg = inflate.findViewById(R.id.winning_rate_close_img);
        titleTv = inflate.findViewById(R.id.winning_rate_title_tv);
        ruleTv = inflate.findViewById(R.id.winning_rate_rule_tv);
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is 0.72 of the screen height, truncated by the int cast. For example, a 2000
        // px screen gives 1440 px.
        layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.72);
        layoutParams.windowAnimations = R.style.anim_bottom_to_top;
        window.setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
        // The texts are written after super.show() on every call, so changing rule or title
        // between shows takes effect the next time the dialog appears.
        ruleTv.setText(rule);
        titleTv.setText(title);
    }
}
