/*
 * Shows a bottom sheet with two caller-titled options and a cancel row, and forwards option taps
 * to a listener. The constructor only stores the titles and the listener. initView inflates the
 * layout, binds the three rows and pins the window to the bottom at full screen width.
 * initListener wires the taps, and show applies the titles once the dialog is up. Option taps do
 * not dismiss the sheet, so closing it after a choice is left to the listener. The cancel row, a
 * back press or an outside touch close it.
 */
package com.norberex.my.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.view.BaseDialog;
import com.norberex.my.R;

public class BottomSelectorDialog extends BaseDialog {
    private TextView tv_click_one;
    private TextView tv_click_two;
    private TextView tv_click_cancel;

    /**
     * Held until show, which is where they reach the text views.
     */
    private String titleOne;
    private String titleTwo;

    /**
     * Callback for the two option rows; clickOne belongs to the first row and clickTwo to the
     * second.
     */
    public interface DialogClickListener {
        void clickOne();

        void clickTwo();

    }

    private DialogClickListener dialogClickListener;

    /**
     * * @param context
     * * @param titleOne             选项一
     * * @param titleTwo             选项二
     * * @param dialogClickListener  选项点击回调
     */
    public BottomSelectorDialog(Context context, String titleOne, String titleTwo, DialogClickListener dialogClickListener) {
        super(context, R.style.OptionDialog);
        this.titleOne = titleOne;
        this.titleTwo = titleTwo;
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    protected void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.my_dialog_picture, null);
        setContentView(view);
        tv_click_one = view.findViewById(R.id.tv_click_one);
        tv_click_two = view.findViewById(R.id.tv_click_two);
        tv_click_cancel = view.findViewById(R.id.tv_click_cancel);

        //使dialog出现在底部并设置宽满屏
        Window window = getWindow();
        WindowManager.LayoutParams attributesParams = window.getAttributes();
        // Bottom gravity plus an explicit full-screen width makes the sheet span the display edge
        // to edge instead of using the theme's dialog width.
        attributesParams.gravity = Gravity.BOTTOM;
        attributesParams.width = SystemUtils.getScreenWidth();
        attributesParams.windowAnimations = R.style.anim_bottom_to_top;
        window.setAttributes(attributesParams);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

    }

    @Override
    protected void initListener(Context context) {
        tv_click_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener, both option rows do nothing.
                if (dialogClickListener != null) {
                    dialogClickListener.clickOne();
                }
            }
        });
        tv_click_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogClickListener != null) {
                    dialogClickListener.clickTwo();
                }
            }
        });
        tv_click_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void show() {
        super.show();
        // Titles are set on every show, so initView must have bound the rows first; a null title
        // leaves its row blank.
        tv_click_one.setText(titleOne);
        tv_click_two.setText(titleTwo);

    }
}
