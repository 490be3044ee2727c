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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norberex.basecore.core.ApplicationContext;
import com.norberex.common.R;
import com.norberex.common.view.BaseDialog;

/**
 * 自定义弹窗
 */

public class CustomViewDialog extends BaseDialog {
    /**
     * Option dialog whose body is a caller-supplied view placed in a frame.
     */
    private Button btn_two_option_left;
    private Button btn_two_option_right;
    private FrameLayout tv_two_option_content;
    private TextView tv_two_option_tip;
    /**
     * When true the left button is hidden and the right one is recolored, giving a single-button
     * dialog.
     */
    private boolean isShowRight = false;


    public CustomViewDialog(Activity context) {
        super(context, R.style.OptionDialog);
    }

    public CustomViewDialog(Activity context, int themeResId) {
        super(context, themeResId);
    }

    public CustomViewDialog(Activity context, boolean isShowRight) {
        super(context, R.style.OptionDialog);
        this.isShowRight = isShowRight;
    }

    @Override
    protected void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_option, null);
        setContentView(view);
        btn_two_option_left = view.findViewById(R.id.btn_two_option_left);
        btn_two_option_right = view.findViewById(R.id.btn_two_option_right);
        tv_two_option_content = view.findViewById(R.id.tv_two_option_content);
        tv_two_option_tip = view.findViewById(R.id.tv_two_option_tip);

        // Read in initUI, so the flag must be set in the constructor before the base class builds
        // the UI.
        if (isShowRight) {
            btn_two_option_left.setVisibility(View.GONE);
            btn_two_option_right.setTextColor(ApplicationContext.getColor(R.color.tv5));
        }

        Window window = getWindow();
        // Unlike BottomViewDialog there is no null check on the window here.
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        // Back and outside touches do nothing; only a button listener can close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initListener(Context context) {

    }

    /**
     * Default action for a button given no listener, so every button can at least close the
     * dialog.
     */
    private View.OnClickListener dismissOptionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    /**
     * 显示 左边按钮
     *
     * @param view          所需view
     * @param leftListener  左边点击事件
     * @param leftBtnString 左边按钮文本 不传默认文本
     */
    public void showInfoByLeft(View view, View.OnClickListener leftListener, String leftBtnString) {
        setInfo(view, leftListener, leftBtnString, null, null, false, false, null);
        // Calling again while showing only updates content and listeners.
        if (!isShowing())
            show();
    }

    /**
     * 显示 右边按钮
     *
     * @param view           所需view
     * @param rightListener  右边点击事件
     * @param rightBtnString 右边按钮文本 不传默认文本
     */
    public void showInfoByRight(View view, View.OnClickListener rightListener, String rightBtnString) {
        setInfo(view, null, null, rightListener, rightBtnString, false, false, null);
        if (!isShowing())
            show();
    }

    /**
     * 显示
     *
     * @param view           所需view
     * @param leftListener   左事件
     * @param leftBtnString  左按钮文本  不传默认文本
     * @param rightListener  右事件
     * @param rightBtnString 右按钮文本  不传默认文本
     */
    public void showInfo(View view, View.OnClickListener leftListener, String leftBtnString,
                         View.OnClickListener rightListener, String rightBtnString) {
        setInfo(view, leftListener, leftBtnString, rightListener, rightBtnString, false, false, null);
        if (!isShowing())
            show();
    }

    /**
     * 显示
     *
     * @param view           所需view
     * @param leftListener   左事件
     * @param leftBtnString  左按钮文本 不传默认文本
     * @param rightListener  右事件
     * @param rightBtnString 右按钮文本 不传默认文本
     * @param click          是否选中左按钮 默认右边高亮 true:左 false:右
     */
    public void showInfo(View view, View.OnClickListener leftListener, String leftBtnString,
                         View.OnClickListener rightListener, String rightBtnString,
                         boolean click) {
        setInfo(view, leftListener, leftBtnString, rightListener, rightBtnString, click, false, null);
        if (!isShowing())
            show();
    }

    /**
     * 显示
     *
     * @param view           所需view
     * @param leftListener   左事件
     * @param leftBtnString  左按钮文本
     * @param rightListener  右事件
     * @param rightBtnString 右按钮文本
     * @param tipString      提示语  不传默认"温馨提示"
     */
    public void showInfoWithTip(View view, View.OnClickListener leftListener, String leftBtnString,
                                View.OnClickListener rightListener, String rightBtnString,
                                String tipString) {
        setInfo(view, leftListener, leftBtnString, rightListener, rightBtnString, false, true, tipString);
        if (!isShowing())
            show();
    }

    /**
     * 显示
     *
     * @param view           所需view
     * @param leftListener   左事件
     * @param leftBtnString  左按钮文本
     * @param rightListener  右事件
     * @param rightBtnString 右按钮文本
     * @param tipString      提示语 不传默认"温馨提示"
     * @param click          是否选中左按钮 默认右边高亮 true:左 false:右
     */
    public void showInfoWithTip(View view, View.OnClickListener leftListener, String leftBtnString,
                                View.OnClickListener rightListener, String rightBtnString,
                                String tipString,
                                boolean click) {
        setInfo(view, leftListener, leftBtnString, rightListener, rightBtnString, click, true, tipString);
        if (!isShowing())
            show();
    }

    /**
     * 仅显示
     *
     * @param view           所需view
     * @param leftListener   左事件
     * @param leftBtnString  左按钮文本
     * @param rightListener  右事件
     * @param rightBtnString 右按钮文本
     */
    public void showInfoOnly(View view, View.OnClickListener leftListener, String leftBtnString,
                             View.OnClickListener rightListener, String rightBtnString) {

        setInfo(view, leftListener, leftBtnString, rightListener, rightBtnString, false, false, null);
        // Hands off to the base class showOnly instead of the isShowing check used by the show
        // variants.
        showOnly();
    }

    /**
     * 仅显示
     *
     * @param view           所需view
     * @param leftListener   左事件
     * @param leftBtnString  左按钮文本 不传默认文本
     * @param rightListener  右事件
     * @param rightBtnString 右按钮文本 不传默认文本
     * @param click          是否选中左按钮 默认右边高亮 true:左 false:右
     */
    public void showInfoOnly(View view, View.OnClickListener leftListener, String leftBtnString,
                             View.OnClickListener rightListener, String rightBtnString,
                             boolean click) {
        setInfo(view, leftListener, leftBtnString, rightListener, rightBtnString, click, false, null);
        showOnly();
    }

    /**
     * 仅显示
     *
     * @param view           所需view
     * @param leftListener   左事件
     * @param leftBtnString  左按钮文本 不传默认文本
     * @param rightListener  右事件
     * @param rightBtnString 右按钮文本 不传默认文本
     * @param tipString      提示语  不传默认"温馨提示"
     * @param click          是否选中左按钮 默认右边高亮 true:左 false:右
     */
    public void showInfoWithTipOnly(View view, View.OnClickListener leftListener, String leftBtnString,
                                    View.OnClickListener rightListener, String rightBtnString,
                                    String tipString,
                                    boolean click) {
        setInfo(view, leftListener, leftBtnString, rightListener, rightBtnString, click, true, tipString);
        showOnly();
    }

    /**
     * 仅显示
     *
     * @param view           所需view
     * @param leftListener   左事件
     * @param leftBtnString  左按钮文本
     * @param rightListener  右事件
     * @param rightBtnString 右按钮文本
     * @param tipString      提示语
     */
    public void showInfoWithTipOnly(View view, View.OnClickListener leftListener, String leftBtnString,
                                    View.OnClickListener rightListener, String rightBtnString,
                                    String tipString) {
        setInfo(view, leftListener, leftBtnString, rightListener, rightBtnString, false, true, tipString);
        showOnly();
    }


    /**
     * 控件设置
     *
     * @param view           内容view
     * @param leftListener   左侧点击事件（默认窗口消失）
     * @param leftBtnString  左边按钮文本
     * @param rightListener  右侧点击事件（默认窗口消失）
     * @param rightBtnString 右边按钮文本
     * @param click          是否选中左按钮
     * @param isShowTipTitle 是否显示提示 title
     * @param titleTip       提示语
     */
    private void setInfo(@androidx.annotation.NonNull View view, View.OnClickListener leftListener,
                         String leftBtnString, View.OnClickListener rightListener,
                         String rightBtnString, boolean click, boolean isShowTipTitle,
                         String titleTip) {
        // Clears the frame first, so each call replaces the previous view; a view that
        // already has another parent cannot be added.
        tv_two_option_content.removeAllViews();
        tv_two_option_content.addView(view);
        // Empty or null text keeps the button's current label, which may be the one from an
        // earlier call.
        if (!TextUtils.isEmpty(leftBtnString)) {
            btn_two_option_left.setText(leftBtnString);
        }
        if (!TextUtils.isEmpty(rightBtnString)) {
            btn_two_option_right.setText(rightBtnString);
        }
        // A null listener means the button just dismisses.
        if (leftListener == null) {
            btn_two_option_left.setOnClickListener(dismissOptionClickListener);
        } else {
            btn_two_option_left.setOnClickListener(leftListener);
        }
        if (rightListener == null) {
            btn_two_option_right.setOnClickListener(dismissOptionClickListener);
        } else {
            btn_two_option_right.setOnClickListener(rightListener);
        }
        // With the tip shown, empty text falls back to the default title. With it hidden, the text
        // is still set but not seen.
        if (isShowTipTitle) {
            if (TextUtils.isEmpty(titleTip))
                tv_two_option_tip.setText("温馨提示");
            else
                tv_two_option_tip.setText(titleTip);
        } else {
            tv_two_option_tip.setText(titleTip);
        }
        tv_two_option_tip.setVisibility(isShowTipTitle ? View.VISIBLE : View.GONE);
        // Exactly one button is selected; by default the right one is highlighted.
        if (click) {
            btn_two_option_left.setSelected(true);
            btn_two_option_right.setSelected(false);
        } else {
            btn_two_option_left.setSelected(false);
            btn_two_option_right.setSelected(true);
        }
    }

}
