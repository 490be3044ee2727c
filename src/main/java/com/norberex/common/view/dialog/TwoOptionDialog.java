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

import com.norberex.common.R;
import com.norberex.common.view.BaseDialog;

import skin.support.content.res.SkinCompatResources;

/**
 * Two-button message dialog; back and outside touches are disabled unless setCanCancelable changes
 * that.
 */
public class TwoOptionDialog extends BaseDialog {
    private Button btn_two_option_left;
    private Button btn_two_option_right;
    private TextView tv_two_option_content;
    private TextView tv_two_option_tip;

    public TwoOptionDialog(Activity context) {
        super(context, R.style.OptionDialog);
    }

    public TwoOptionDialog(Activity context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_two_option, null);
        setContentView(view);
        btn_two_option_left = view.findViewById(R.id.btn_two_option_left);
        btn_two_option_right = view.findViewById(R.id.btn_two_option_right);
        tv_two_option_content = view.findViewById(R.id.tv_two_option_content);
        tv_two_option_tip = view.findViewById(R.id.tv_two_option_tip);

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initListener(Context context) {

    }

    private View.OnClickListener dismissOptionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    /**
     * Controls back and outside touch together.
     */
    public void setCanCancelable(boolean cancelable) {
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    /**
     * 显示 左边按钮
     *
     * @param strContent    内容
     * @param leftListener  左边点击事件
     * @param leftBtnString 左边按钮文本 不传默认文本
     */
    public void showInfoByLeft(String strContent, View.OnClickListener leftListener, String leftBtnString) {
        setInfo(strContent, leftListener, leftBtnString, null, null, false, false, null);
        if (!isShowing())
            show();
    }

    /**
     * 显示 右边按钮
     *
     * @param strContent     内容
     * @param rightListener  右边点击事件
     * @param rightBtnString 右边按钮文本 不传默认文本
     */
    public void showInfoByRight(String strContent, View.OnClickListener rightListener, String rightBtnString) {
        setInfo(strContent, null, null, rightListener, rightBtnString, false, false, null);
        if (!isShowing())
            show();
    }

    /**
     * 显示
     *
     * @param strContent     内容
     * @param leftListener   左事件
     * @param leftBtnString  左按钮文本  不传默认文本
     * @param rightListener  右事件
     * @param rightBtnString 右按钮文本  不传默认文本
     */
    public void showInfo(String strContent, View.OnClickListener leftListener, String leftBtnString,
                         View.OnClickListener rightListener, String rightBtnString) {
        setInfo(strContent, leftListener, leftBtnString, rightListener, rightBtnString, false, false, null);
        if (!isShowing())
            show();
    }

    /**
     * 显示
     *
     * @param strContent     内容
     * @param leftListener   左事件
     * @param leftBtnString  左按钮文本 不传默认文本
     * @param rightListener  右事件
     * @param rightBtnString 右按钮文本 不传默认文本
     * @param click          是否选中左按钮 默认右边高亮 true:左 false:右
     */
    public void showInfo(String strContent, View.OnClickListener leftListener, String leftBtnString,
                         View.OnClickListener rightListener, String rightBtnString,
                         boolean click) {
        setInfo(strContent, leftListener, leftBtnString, rightListener, rightBtnString, click, false, null);
        if (!isShowing())
            show();
    }

    /**
     * 显示
     *
     * @param strContent     内容
     * @param leftListener   左事件
     * @param leftBtnString  左按钮文本
     * @param rightListener  右事件
     * @param rightBtnString 右按钮文本
     * @param tipString      提示语  不传默认"温馨提示"
     */
    public void showInfoWithTip(String strContent, View.OnClickListener leftListener, String leftBtnString,
                                View.OnClickListener rightListener, String rightBtnString,
                                String tipString) {
        setInfo(strContent, leftListener, leftBtnString, rightListener, rightBtnString, false, true, tipString);
        if (!isShowing())
            show();
    }

    /**
     * 显示
     *
     * @param strContent     内容
     * @param leftListener   左事件
     * @param leftBtnString  左按钮文本
     * @param rightListener  右事件
     * @param rightBtnString 右按钮文本
     * @param tipString      提示语 不传默认"温馨提示"
     * @param click          是否选中左按钮 默认右边高亮 true:左 false:右
     */
    public void showInfoWithTip(String strContent, View.OnClickListener leftListener, String leftBtnString,
                                View.OnClickListener rightListener, String rightBtnString,
                                String tipString,
                                boolean click) {
        setInfo(strContent, leftListener, leftBtnString, rightListener, rightBtnString, click, true, tipString);
        if (!isShowing())
            show();
    }

    /**
     * 仅显示
     *
     * @param strContent     内容
     * @param leftListener   左事件
     * @param leftBtnString  左按钮文本
     * @param rightListener  右事件
     * @param rightBtnString 右按钮文本
     */
    public void showInfoOnly(String strContent, View.OnClickListener leftListener, String leftBtnString,
                             View.OnClickListener rightListener, String rightBtnString) {

        setInfo(strContent, leftListener, leftBtnString, rightListener, rightBtnString, false, false, null);
        showOnly();
    }

    /**
     * 仅显示
     *
     * @param strContent     内容
     * @param leftListener   左事件
     * @param leftBtnString  左按钮文本 不传默认文本
     * @param rightListener  右事件
     * @param rightBtnString 右按钮文本 不传默认文本
     * @param click          是否选中左按钮 默认右边高亮 true:左 false:右
     */
    public void showInfoOnly(String strContent, View.OnClickListener leftListener, String leftBtnString,
                             View.OnClickListener rightListener, String rightBtnString,
                             boolean click) {
        setInfo(strContent, leftListener, leftBtnString, rightListener, rightBtnString, click, false, null);
        showOnly();
    }

    /**
     * 仅显示
     *
     * @param strContent      内容
     * @param leftListener    左事件
     * @param leftBtnString   左按钮
     * @param rightListener   右事件
     * @param rightBtnString  右按钮
     * @param leftTextColor   左按钮字体颜色
     * @param rightTextColor  右按钮字体颜色
     */
    public void showInfoOnly(String strContent, View.OnClickListener leftListener, String leftBtnString,
                             View.OnClickListener rightListener, String rightBtnString,
                             int leftTextColor, int rightTextColor) {
        setInfo(strContent, leftListener, leftBtnString, rightListener, rightBtnString, false, false, null);
        // Colors are applied after setInfo and stay on the buttons for later calls that do not set
        // them.
        btn_two_option_left.setTextColor(leftTextColor);
        btn_two_option_right.setTextColor(rightTextColor);
        showOnly();
    }

    /**
     * 仅显示
     *
     * @param strContent      内容
     * @param leftListener    左事件
     * @param leftBtnString   左按钮
     * @param rightListener   右事件
     * @param rightBtnString  右按钮
     * @param leftTextColor   左按钮字体颜色
     * @param rightTextColor  右按钮字体颜色
     */
    public void showInfoOnlySkinCompat(String strContent, View.OnClickListener leftListener, String leftBtnString,
                             View.OnClickListener rightListener, String rightBtnString,
                             int leftTextColor, int rightTextColor) {
        setInfo(strContent, leftListener, leftBtnString, rightListener, rightBtnString, false, false, null);
        // Here the arguments are color resource ids, resolved through the skin library so the
        // current skin's color is used.
        btn_two_option_left.setTextColor(SkinCompatResources.getColor(getContext(), leftTextColor));
        btn_two_option_right.setTextColor(SkinCompatResources.getColor(getContext(), rightTextColor));
        showOnly();
    }

    /**
     * 仅显示
     *
     * @param strContent     内容
     * @param leftListener   左事件
     * @param leftBtnString  左按钮文本
     * @param rightListener  右事件
     * @param rightBtnString 右按钮文本
     * @param tipString      提示语
     */
    public void showInfoWithTipOnly(String strContent, View.OnClickListener leftListener, String leftBtnString,
                                    View.OnClickListener rightListener, String rightBtnString,
                                    String tipString,
                                    boolean click) {
        setInfo(strContent, leftListener, leftBtnString, rightListener, rightBtnString, click, true, tipString);
        showOnly();
    }

    /**
     * 仅显示
     *
     * @param strContent     内容
     * @param leftListener   左事件
     * @param leftBtnString  左按钮文本 不传默认文本
     * @param rightListener  右事件
     * @param rightBtnString 右按钮文本 不传默认文本
     * @param tipString      提示语  不传默认"温馨提示"
     */
    public void showInfoWithTipOnly(String strContent, View.OnClickListener leftListener, String leftBtnString,
                                    View.OnClickListener rightListener, String rightBtnString,
                                    String tipString) {
        setInfo(strContent, leftListener, leftBtnString, rightListener, rightBtnString, false, true, tipString);
        showOnly();
    }


    /**
     * 控件设置
     *
     * @param strContent     内容
     * @param leftListener   左侧点击事件（默认窗口消失）
     * @param leftBtnString  左边按钮文本
     * @param rightListener  右侧点击事件（默认窗口消失）
     * @param rightBtnString 右边按钮文本
     * @param click          是否选中左按钮
     * @param isShowTipTitle 是否显示提示 title
     * @param titleTip       提示语
     */
    private void setInfo(String strContent, View.OnClickListener leftListener, String leftBtnString,
                         View.OnClickListener rightListener, String rightBtnString,
                         boolean click, boolean isShowTipTitle,
                         String titleTip) {
        // Text only; a repeat call replaces the content.
        tv_two_option_content.setText(strContent);
        // Empty or null text keeps the previous label.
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
        // is set but not seen.
        if (isShowTipTitle) {
            if (TextUtils.isEmpty(titleTip))
                tv_two_option_tip.setText("温馨提示");
            else
                tv_two_option_tip.setText(titleTip);
        } else {
            tv_two_option_tip.setText(titleTip);
        }
        tv_two_option_tip.setVisibility(isShowTipTitle ? View.VISIBLE : View.GONE);
        // Exactly one button is selected; by default the right one.
        if (click) {
            btn_two_option_left.setSelected(true);
            btn_two_option_right.setSelected(false);
        } else {
            btn_two_option_left.setSelected(false);
            btn_two_option_right.setSelected(true);
        }
    }

}
