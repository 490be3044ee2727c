/*
 * Shows a fixed-width, centered dialog with a title, a code and a button whose only action is to
 * close it. initView inflates the layout and finds the views, then initListener wires the button.
 * initListener therefore needs initView to have run first, or button is null.
 */
package com.norberex.shop.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norberex.common.view.BaseDialog;
import com.norberex.shop.R;

import app.context.AppContext;
import app.util.ScreenUtils;

public class LotteryCodeAirDialog extends BaseDialog {
    public TextView button;
    public TextView title;
    public TextView code;
    public TextView btnText;

    protected LotteryCodeAirDialog() {
        super((Activity) null, 0);
    }

    @Override
    public void initListener(Context context) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initView(Context context) {
        setContentView(LayoutInflater.from(context).inflate(R.layout.shop_dialog_lottery_code_air, null));
        title = findViewById(R.id.tv_dialog_title);
        code = findViewById(R.id.tv_dialog_code);
        btnText = findViewById(R.id.tv_dialog_btn_text);
        button = findViewById(R.id.tv_dialog_btn);

        Window mWindow = getWindow();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Width is the screen width minus the dp_107 dimension. With a 1080 px screen and that
        // dimension at 300 px, the dialog is 780 px wide.
        layoutParams.width = ScreenUtils.getScreenWidth() - AppContext.getDimen(R.dimen.dp_107);
        mWindow.setAttributes(layoutParams);
        // Back presses and outside taps are ignored, leaving the button as the only way to close.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
