/*
 * Shows rule text in a bottom-anchored dialog. initView inflates the layout, finds the close
 * button and the text view, and sizes the window to the full screen width and 60% of its height
 * with a bottom-to-top animation. The dialog can be dismissed by back, by a tap outside, or by the
 * close button, whose listener relies on initView having set closeImg first. show puts the current
 * rule into the text view after the base show, so rule must be assigned before each show.
 */
package com.norberex.review.dialog;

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
import com.norberex.review.R;

import app.util.ScreenUtils;

public class HengPingRuleDialog extends BaseDialog {
    public ImageView closeImg;
    public TextView ruleText;
    public String rule;
    @Override
    public void initListener(Context mContext) {
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initView(Context mContext) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.review_dialog_heng_ping_rule, null);
        setContentView(view);
        closeImg = view.findViewById(R.id.close_img);
        ruleText = view.findViewById(R.id.tv_heng_ping_rule);
        final Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ScreenUtils.getScreenWidth();
        // The height is truncated to an int. For example, a 2000 px screen gives a 1200 px dialog.
        attributes.height = (int)(ScreenUtils.getScreenHeight() * 0.6);
        attributes.windowAnimations = R.style.anim_bottom_to_top;
        window.setAttributes(attributes);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
        // The text is set on every show, so changing rule between shows updates what is displayed.
        ruleText.setText(rule);
    }

    public HengPingRuleDialog(Activity activity) {
        super(activity, 0);
    }
}
