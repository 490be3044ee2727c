/*
 * Centered modal dialog that holds a caller-supplied view between two buttons, with an optional
 * tip line below. initView inflates the frame, caches the buttons, container and tip view, and
 * applies the single-button mode. bindButtons then swaps in the content, labels, listeners, tip
 * and button styling. showCustomView and addCustomView both bind with the flag set to true and the
 * tip shown, and differ only in how they then display the dialog.
 */
package com.norberex.common.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norberex.common.view.BaseDialog;
import com.norberex.common.R;

import app.context.AppContext;

public class CustomViewDialog extends BaseDialog {

    public Button leftButton;
    public Button rightButton;
    public FrameLayout contentContainer;
    public TextView tipText;
    /**
     * Read only in initView, so it affects the buttons only if it is set before initView runs.
     * When set, it hides the left button and recolors the right one.
     */
    public boolean singleButton = false;

    public CustomViewDialog(Activity activity) {
        super(activity, R.style.OptionDialog);
    }

    @Override
    public void initListener(Context context) {
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_option, null);
        setContentView(view);
        leftButton = view.findViewById(R.id.btn_two_option_left);
        rightButton = view.findViewById(R.id.btn_two_option_right);
        contentContainer = view.findViewById(R.id.tv_two_option_content);
        tipText = view.findViewById(R.id.tv_two_option_tip);
        if (singleButton) {
            leftButton.setVisibility(View.GONE);
            rightButton.setTextColor(AppContext.getColor(R.color.tv5));
        }
        Window window = this.getWindow();
        WindowManager.LayoutParams lp1 = window.getAttributes();
        lp1.gravity = Gravity.CENTER;
        window.setAttributes(lp1);

        // Neither the back key nor taps outside the dialog close it. Closing is left to the button
        // listeners, which default to dismissListener.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Each call clears the container first, so customView replaces the previous content; a view
     * that already has another parent cannot be added.
     */
    public final void bindButtons(@NonNull View customView,
                                  @Nullable View.OnClickListener leftListener,
                                  @Nullable String leftText,
                                  @Nullable View.OnClickListener rightListener,
                                  @Nullable String rightText,
                                  boolean showRightAsPrimary,
                                  boolean showBottomTip,
                                  @Nullable String tipContent) {
        contentContainer.removeAllViews();
        contentContainer.addView(customView);
        // A null or empty label keeps the button's current text, which is either the layout text
        // or a label set by an earlier call.
        if (!TextUtils.isEmpty(leftText)) leftButton.setText(leftText);
        if (!TextUtils.isEmpty(rightText)) rightButton.setText(rightText);
        // A null listener falls back to dismissListener, so a button with no handler still closes
        // the dialog.
        if (leftListener == null) {
            leftButton.setOnClickListener(dismissListener);
        } else {
            leftButton.setOnClickListener(leftListener);
        }
        if (rightListener == null) {
            rightButton.setOnClickListener(dismissListener);
        } else {
            rightButton.setOnClickListener(rightListener);
        }
        // When the tip is shown but has no content, a fixed default tip text is used. When the tip
        // is hidden, the given content is still set on the hidden view.
        if (showBottomTip && TextUtils.isEmpty(tipContent)) {
            tipText.setText("温馨提示");
        } else {
            tipText.setText(tipContent);
        }
        tipText.setVisibility(showBottomTip ? View.VISIBLE : View.GONE);
        // true selects the left button and gives it the border background, while the right button
        // gets the filled background. false swaps both the selection and the backgrounds.
        if (showRightAsPrimary) {
            leftButton.setSelected(true);
            rightButton.setSelected(false);
            leftButton.setBackground(AppContext.getDrawable(R.drawable.bg_call_to_action_border_normal));
            rightButton.setBackground(AppContext.getDrawable(R.drawable.bg_call_to_action_fill_normal));
        } else {
            leftButton.setSelected(false);
            rightButton.setSelected(true);
            leftButton.setBackground(AppContext.getDrawable(R.drawable.bg_call_to_action_fill_normal));
            rightButton.setBackground(AppContext.getDrawable(R.drawable.bg_call_to_action_border_normal));
        }
    }

    /**
     * This is the shared fallback for both buttons. Because it is a public field, replacing it
     * changes the fallback for any later bindButtons call.
     */
    @Nullable
    public View.OnClickListener dismissListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    public void showCustomView(@NonNull View customView,
                               @Nullable View.OnClickListener leftListener,
                               @Nullable String leftText,
                               @Nullable View.OnClickListener rightListener,
                               @Nullable String rightText,
                               @Nullable String tipContent) {
        this.bindButtons(customView, leftListener, leftText, rightListener, rightText, true, true, tipContent);
        // Guarding show means a call made while the dialog is already visible only rebinds its
        // content.
        if (!isShowing()) {
            this.show();
        }
    }

    public void addCustomView(@NonNull View customView,
                              @Nullable View.OnClickListener leftListener,
                              @Nullable String leftText,
                              @Nullable View.OnClickListener rightListener,
                              @Nullable String rightText,
                              @Nullable String tipContent) {
        this.bindButtons(customView, leftListener, leftText, rightListener, rightText, true, true, tipContent);
        this.showOnly();
    }
}
