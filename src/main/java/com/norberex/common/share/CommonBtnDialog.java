/*
 * Shows a centred dialog with a title and two text buttons, taking its three texts and click
 * listener from the constructor. initListener reads the views that initView looks up, so
 * BaseDialog must run initView first. The stored texts are written into the views on every show.
 * The left button dismisses the dialog and then calls clickLeft. The right button only calls
 * clickRight and leaves the dialog open.
 */
package com.norberex.common.share;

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
 * 通用的双按钮对话框
 * <p>
 */
public class CommonBtnDialog extends BaseDialog {
    private DialogClickListener dialogClickListener;
    private String title;
    private TextView tv_title;
    private String leftTitle;
    private String rightTitle;
    private TextView tv_left_title;
    private TextView tv_right_title;

    /**
     * @param context
     */
    public CommonBtnDialog(Context context, String title, String leftTitle, String rightTitle, DialogClickListener dialogClickListener) {
        super(context, R.style.OptionDialog);
        this.title = title;
        this.leftTitle = leftTitle;
        this.rightTitle = rightTitle;
        this.dialogClickListener = dialogClickListener;
    }

    @Override
    protected void initView(Context context) {
        View mView = LayoutInflater.from(context).inflate(R.layout.common_dialog_double_btn, null);
        setContentView(mView);
        tv_title = mView.findViewById(R.id.tv_title);
        tv_left_title = mView.findViewById(R.id.tv_left_title);
        tv_right_title = mView.findViewById(R.id.tv_right_title);

        Window window = getWindow();
        // Only the gravity attribute is changed on the existing window attributes, which are then
        // written back.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        // Back press and outside touch close the dialog without calling either listener method.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void show() {
        // Because the texts are applied after super.show(), a dialog shown again displays the same
        // stored texts.
        super.show();
        tv_title.setText(title);
        tv_left_title.setText(leftTitle);
        tv_right_title.setText(rightTitle);
    }

    @Override
    protected void initListener(Context context) {
        tv_left_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before clickLeft runs, so the callback sees it already
                // closing. A null listener still closes it.
                dismiss();
                if (dialogClickListener != null) {
                    dialogClickListener.clickLeft();
                }
            }
        });
        tv_right_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dismiss here, so the caller must close the dialog itself after clickRight if
                // needed.
                if (dialogClickListener != null) {
                    dialogClickListener.clickRight();
                }

            }
        });
    }

    public interface DialogClickListener {
        void clickLeft();

        void clickRight();
    }
}
