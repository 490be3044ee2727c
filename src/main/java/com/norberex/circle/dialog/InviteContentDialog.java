/*
 * Shows a bottom sheet with a title and a rule text given to the constructor. It uses the same
 * layout and view ids as ActiveTestRateDialog, but the sheet is half the screen tall. show()
 * writes both texts into the views each time, and the close image, a tap outside, or the back key
 * closes it.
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

import androidx.annotation.StyleRes;

import com.norberex.common.view.BaseDialog;
import com.norberex.circle.R;

import app.util.ScreenUtils;

public class InviteContentDialog extends BaseDialog {

    public ImageView closeImg;
    public TextView titleTv;
    public TextView ruleTv;
    public String rule;
    public String title;


    /**
     * Unlike AirdropDialog and ApplyTipsDialog, the window style comes from the caller rather than
     * being fixed.
     */
    public InviteContentDialog(Activity activity, @StyleRes int style,String title, String rule) {
        super(activity, style);
        this.title=title;
        this.rule=rule;
    }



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
        // Integer division rounds down: a 2000 px screen gives 1000 px and a 1999 px screen gives
        // 999 px.
        layoutParams.height = ScreenUtils.getScreenHeight() / 2;
        layoutParams.windowAnimations = R.style.anim_bottom_to_top;
        window.setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        super.show();
        // The constructor's values are reapplied on each show(), so reassigning the public fields
        // before a later show() changes what is displayed.
        ruleTv.setText(rule);
        titleTv.setText(title);
    }
}
