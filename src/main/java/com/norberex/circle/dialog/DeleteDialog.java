/*
 * Confirmation dialog fragment whose title and confirm text come from its arguments. Clicks on the
 * confirm text and on the outer layout go to an optional SetDialogClickListener. onClick never
 * dismisses the dialog itself, so the listener must decide what each click does.
 */
package com.norberex.circle.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.norberex.circle.R;

import skin.support.content.res.SkinCompatResources;

public class DeleteDialog extends DialogFragment implements View.OnClickListener {
    private TextView sure;
    private TextView title;
    private SetDialogClickListener dialogClickListener;
    private LinearLayout outSideLl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.circle_delete_dialog, container, false);
        sure = view.findViewById(R.id.my_delete_sure);
        title = view.findViewById(R.id.dialog_title);
        outSideLl = view.findViewById(R.id.out_side_ll);
        // Without arguments, the layout's own texts and confirm color stay. With arguments, a
        // missing key gives a null string for that text.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String string = bundle.getString("dialog_title");
            title.setText(string);
            sure.setText(bundle.getString("dialog_sure_title"));
            // The confirm color is resolved through the skin library, so it follows the active
            // skin.
            sure.setTextColor(SkinCompatResources.getColor(getContext(),R.color.c1));
        }
        // Clearing the window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sure.setOnClickListener(this);
        outSideLl.setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The window is resized to wrap its content on every resume.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onClick(View v) {
        // Clicks are matched by view identity against the two stored views.
        if (v == sure) {
            if (dialogClickListener != null) {
                dialogClickListener.clickSure();
            }
        } else if(v==outSideLl){
            if (dialogClickListener != null) {
                dialogClickListener.clickOutSide();
            }
        }
    }

    /**
     * 设置点击事件
     * @param dialogClickListener
     */
    public void setDialogClickListener(SetDialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
    }

    public interface SetDialogClickListener {
        void clickSure();
        void clickOutSide();
    }
}
