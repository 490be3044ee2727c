/*
 * Shows a centered confirmation with a title and button text passed to the constructor, and
 * reports the user's choice through ApplyTipsCallback. Tapping confirm dismisses and then calls
 * onConfirm. Tapping the outside layout dismisses and then calls onCancel. The callback may be
 * null, in which case both taps only dismiss.
 */
package com.norberex.circle.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norberex.common.view.BaseDialog;
import com.norberex.circle.R;

public class ApplyTipsDialog extends BaseDialog {

    public TextView sureTv;
    public TextView titleTv;
    public String title;
    public String confirmText;
    public ApplyTipsCallback callback;
    /**
     * This view area acts as the cancel target; a tap on it counts as declining.
     */
    public LinearLayout outsideLayout;

    public ApplyTipsDialog(Activity activity, String title, String confirmText, ApplyTipsCallback callback) {
        super(activity, R.style.OptionDialog);
        this.callback = callback;
        this.title = title;
        this.confirmText = confirmText;
    }

    @Override
    public void initListener(Context context) {
        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first, so the callback always runs after the dialog has
                // closed.
                dismiss();
                if (callback!=null){
                    callback.onConfirm();
                }
            }
        });

        outsideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (callback!=null){
                    callback.onCancel();
                }
            }
        });
    }

    @Override
    public void initView(Context context) {
        // Reuses the circle_delete_dialog layout. Its title and button text are replaced in show()
        // with the constructor's values.
        View inflate = LayoutInflater.from(context).inflate(R.layout.circle_delete_dialog, null);
        setContentView(inflate);
        sureTv = inflate.findViewById(R.id.my_delete_sure);
        titleTv = inflate.findViewById(R.id.dialog_title);
        outsideLayout = inflate.findViewById(R.id.out_side_ll);
        Window window = this.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Unlike the bottom-sheet dialogs, this one does not change its cancelable settings, and
        // only the two click handlers above reach the callback.
        window.setAttributes(layoutParams);
    }

    @Override
    public void show() {
        super.show();
        sureTv.setText(confirmText);
        titleTv.setText(title);
    }
    /**
     * A single tap calls exactly one of these methods, and a given callback may receive either.
     */
    public interface ApplyTipsCallback{
        void onConfirm();
        void onCancel();
    }
}
