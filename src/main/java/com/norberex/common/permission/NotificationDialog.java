/*
 * Modal dialog with a settings button and a cancel button: settings forwards to the registered
 * GoSettingClick, cancel dismisses. initView inflates the layout, centers the window and blocks
 * back-press and outside-touch dismissal, so closing is left to the cancel button or the callback.
 */
package com.norberex.common.permission;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norberex.common.R;
import com.norberex.common.view.BaseDialog;

/**
 * 通知   dialog
 */
public class NotificationDialog extends BaseDialog {

    private TextView setting;
    private TextView cancel;
    private GoSettingClick goSettingClick;

    public NotificationDialog(Activity context) {
        super(context, R.style.OptionDialog);
    }

    @Override
    protected void initView(Context context) {

        // No parent view is passed, so the layout root's own layout params are not applied.
        View view = LayoutInflater.from(activity).inflate(R.layout.login_dialog_notification, null);
        setContentView(view);
        setting = view.findViewById(R.id.notification_setting);
        cancel = view.findViewById(R.id.notification_cancel);

        // Window adjustment errors are only printed, so the cancelable settings below are still
        // applied.
        try {
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.gravity = Gravity.CENTER; // 初始为中间
                window.setAttributes(lp);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initListener(final Context context) {
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at click time, so it may be set after initView; with none
                // set, the settings button does nothing.
                if (goSettingClick != null) {
                    goSettingClick.goSetting();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses; GoSettingClick is not notified.
                dismiss();
            }
        });

    }


    public void setGoSettingClick(GoSettingClick goSettingClick) {
        this.goSettingClick = goSettingClick;
    }

    public interface GoSettingClick {
        void goSetting();
    }
}
