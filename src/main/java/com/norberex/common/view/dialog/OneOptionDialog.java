/*
 * Shows a centred single-button message dialog that neither the back key nor a tap outside can
 * close. Each show method first passes the content, button text and click handler to setInfo. It
 * then either calls show() when the dialog is not already showing or hands off to BaseDialog's
 * showOnly. The button label falls back to the common_cancel string, and the click falls back to a
 * listener that only dismisses.
 */
package com.norberex.common.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.norberex.basecore.core.ApplicationContext;
import com.norberex.common.R;
import com.norberex.common.view.BaseDialog;

public class OneOptionDialog extends BaseDialog {
    private TextView tv_one_option_tip;
    private TextView tv_one_option_content;
    private Button btn_one_option_option;

    public OneOptionDialog(Activity context) {
        super(context, R.style.OptionDialog);
    }

    public OneOptionDialog(Activity context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_one_option, null);
        setContentView(view);
        tv_one_option_tip = (TextView) view.findViewById(R.id.tv_one_option_tip);
        btn_one_option_option = (Button) view.findViewById(R.id.btn_one_option_option);
        tv_one_option_content = (TextView) view.findViewById(R.id.tv_one_option_content);
        // The button stays selected for the dialog's whole life, and no code here clears it.
        btn_one_option_option.setSelected(true);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // Only the button handler can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initListener(Context context) {

    }

    public void showInfo(String content, View.OnClickListener clickListener, String strFirst) {
        setInfo(content, clickListener, strFirst);

        // On a dialog that is already open, this only swaps the text and the handler in place.
        if (!isShowing())
            show();
    }


    public void showInfoOnly(String content, View.OnClickListener clickListener, String strFirst) {
        setInfo(content, clickListener, strFirst);

        showOnly();
    }

    /**
     * No button text is passed, so the label falls back to common_cancel.
     */
    public void showAlert(String content, View.OnClickListener clickListener) {
        setInfo(content, clickListener, null);
        showOnly();
    }

    public void showAlert(String content) {
        setInfo(content, null, null);
        showOnly();
    }

    private View.OnClickListener dismissOptionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };


    /**
     * An empty or null strFirst gives the common_cancel label. A supplied listener replaces the
     * dismiss listener, so the dialog stays open unless that listener dismisses it.
     */
    private void setInfo(String content, View.OnClickListener clickListener, String strFirst) {
        tv_one_option_content.setText(content);
        if (TextUtils.isEmpty(strFirst)) {
            btn_one_option_option.setText(ApplicationContext.getString(R.string.common_cancel));
        } else {
            btn_one_option_option.setText(strFirst);
        }
        if (clickListener == null) {
            btn_one_option_option.setOnClickListener(dismissOptionClickListener);
        } else {
            btn_one_option_option.setOnClickListener(clickListener);
        }
    }

    /**
     * Also sets the tip title but does not show the dialog. An empty tip leaves the tip view's
     * visibility and text unchanged, so a tip from an earlier call stays on screen.
     */
    public void setInfo(String tip, String content, String strFirst, View.OnClickListener clickListener) {
        if (!TextUtils.isEmpty(tip)) {
            tv_one_option_tip.setVisibility(View.VISIBLE);
            tv_one_option_tip.setText(tip);
        }
        tv_one_option_content.setText(content);
        if (TextUtils.isEmpty(strFirst)) {
            btn_one_option_option.setText(ApplicationContext.getString(R.string.common_cancel));
        } else {
            btn_one_option_option.setText(strFirst);
        }
        if (clickListener == null) {
            btn_one_option_option.setOnClickListener(dismissOptionClickListener);
        } else {
            btn_one_option_option.setOnClickListener(clickListener);
        }
    }
}
