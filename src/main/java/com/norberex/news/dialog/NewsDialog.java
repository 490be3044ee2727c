/*
 * Shows a modal confirm dialog with cancel and sure buttons, titled from the dialog_title
 * argument. Each button calls the matching method on the registered listener, if one is set, and
 * then dismisses the dialog. Touching outside the dialog and the back key are both blocked.
 */
package com.norberex.news.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.norberex.news.R;

public class NewsDialog extends DialogFragment implements View.OnClickListener{

    private SetDialogClickListener dialogClickListener;
    private TextView cancel, sure, title;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_dialog, container, false);
        cancel = view.findViewById(R.id.my_delete_cancel);
        sure = view.findViewById(R.id.my_delete_sure);
        title = view.findViewById(R.id.dialog_title);
        getDialog().setCanceledOnTouchOutside(false);

        Bundle arguments = getArguments();
        // Without arguments, the title keeps whatever text the layout gives it.
        if (arguments != null) {
                title.setText(arguments.getString("dialog_title"));
        }
        cancel.setOnClickListener(this);
        sure.setOnClickListener(this);
        // Swallow the back key so the dialog can only be closed by its buttons
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                // Other keys return false, so the dialog still handles them in the normal way.
                return false;
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs in onResume because the dialog window exists by then. WRAP_CONTENT in both
        // directions sizes the window to the inflated layout.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        // The listener runs before dismiss. With a null listener, both buttons still close the
        // dialog.
        if (v.getId() == R.id.my_delete_cancel) {
            if (dialogClickListener != null) {
                dialogClickListener.clickCancel();
            }
            dismiss();
        } else if (v.getId() == R.id.my_delete_sure) {
            if (dialogClickListener != null) {
                dialogClickListener.clickSure();
            }
            dismiss();
        }
    }

    public interface SetDialogClickListener{
        void clickSure();
        void clickCancel();
    }

    /**
     * The listener is kept only in this field and not in the arguments, so it must be set on each
     * instance before the buttons are tapped.
     */
    public void setDialogClickListener(SetDialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }
}
