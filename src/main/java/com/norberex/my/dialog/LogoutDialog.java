/*
 * Asks the user to confirm logging out, as a DialogFragment with a cancel button and a confirm
 * button. onCreateView inflates the layout, stops a touch outside from dismissing it, and sizes
 * the window to its content over a transparent background. onClick then routes either button.
 * Confirm calls the listener set through setDialogOnClickListener before dismissing, and both
 * buttons close the dialog.
 */
package com.norberex.my.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.norberex.my.R;

public class LogoutDialog extends DialogFragment implements View.OnClickListener {

    private TextView cancel;
    private TextView sure;
    private DialogOnClickListener dialogOnClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //获取dialog布局文件
        View view = inflater.inflate(R.layout.my_dialog_logout, container, false);
        cancel = view.findViewById(R.id.my_close_cancel);
        sure = view.findViewById(R.id.my_close_sure);
        //点击灰色区域不取消弹出
        getDialog().setCanceledOnTouchOutside(false);
        //点击事件
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);
        //窗口大小自适应内容，背景透明
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent window background lets the layout's own shape show in place of the
        // dialog's background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View view) {
        // Buttons are matched by identity; with no listener set, confirm only dismisses.
        if (view == sure) {
            if (dialogOnClickListener != null) {
                dialogOnClickListener.logout();
            }
            dismiss();
        } else if (view == cancel) {
            dismiss();
        }
    }

    public interface DialogOnClickListener {
        void logout();
    }

    public void setDialogOnClickListener(DialogOnClickListener dialogOnClickListener) {
        this.dialogOnClickListener = dialogOnClickListener;
    }

}
