/*
 * Bottom sheet that lists up to three text items plus a cancel row and reports the tapped item's
 * text through an OptionClickListener. initView inflates the layout and sizes the window, and
 * initListener routes every row to this dialog's onClick. setItems fills the rows and returns the
 * dialog for chaining. setListener must be called for any row to react, including cancel.
 */
package com.norberex.common.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norberex.common.view.BaseDialog;
import com.norberex.common.R;

import app.util.ScreenUtils;

import java.util.List;

public class BottomViewDialog extends BaseDialog implements View.OnClickListener {

    public TextView firstItem;
    public TextView secondItem;
    public TextView thirdItem;
    public TextView cancelItem;
    public OptionClickListener listener;

    public BottomViewDialog(Context context) {
        this(context, R.style.style_dialog_bottom);
    }

    public BottomViewDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initListener(Context context) {
        firstItem.setOnClickListener(this);
        secondItem.setOnClickListener(this);
        thirdItem.setOnClickListener(this);
        cancelItem.setOnClickListener(this);
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_bottom_view, null);
        setContentView(view);
        Window win = getWindow();
        // Without a window the method returns before the rows are looked up, so the item fields
        // stay null for any later call.
        if (win == null) {
            return;
        }
        // 使用ViewGroup.LayoutParams，以便Dialog 宽度充满整个屏幕
        int screenWidth = ScreenUtils.getScreenWidth();
        WindowManager.LayoutParams params = win.getAttributes();
        params.windowAnimations = R.style.anim_bottom_to_top;
        win.setAttributes(params);
        win.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        win.setGravity(Gravity.BOTTOM);
        firstItem = view.findViewById(R.id.tv_item_first);
        secondItem = view.findViewById(R.id.tv_item_second);
        thirdItem = view.findViewById(R.id.tv_item_third);
        cancelItem = view.findViewById(R.id.tv_cancel);
        setCanceledOnTouchOutside(true);
    }

    public final String getFirstText() {
        return firstItem.getText().toString();
    }

    public final String getSecondText() {
        return secondItem.getText().toString();
    }

    public final String getThirdText() {
        return thirdItem.getText().toString();
    }

    public BottomViewDialog setListener(OptionClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Fills the rows from the bottom up. Three entries go to first, second and third. Two entries
     * hide the first row and go to second and third. One entry leaves only the third row showing.
     * A null list, an empty list or one with more than three entries leaves the rows as they are.
     * Example: ["A","B"] gives second="A" and third="B".
     */
    public BottomViewDialog setItems(List<String> data) {
        if (data != null) {
            if (data.size() == 3) {
                firstItem.setText(data.get(0));
                secondItem.setText(data.get(1));
                thirdItem.setText(data.get(2));

            } else if (data.size() == 2) {
                firstItem.setVisibility(View.GONE);
                secondItem.setText(data.get(0));
                thirdItem.setText(data.get(1));
            } else if (data.size() == 1) {
                firstItem.setVisibility(View.GONE);
                secondItem.setVisibility(View.GONE);
                thirdItem.setText(data.get(0));
            }
        }
        return this;
    }


    @Override
    public void onClick(View v) {
        // Without a listener, every tap is ignored and the dialog stays open, including a tap on
        // cancel.
        if (listener == null)
            return;
        if (v == firstItem) {
            // Dismisses before it notifies the listener. The text passed on is read from the row
            // itself, not from the list given to setItems.
            dismiss();
            listener.onFirstClick(getFirstText());
        } else if (v == secondItem) {
            dismiss();
            listener.onSecondClick(getSecondText());
        } else if (v == thirdItem) {
            dismiss();
            listener.onThirdClick(getThirdText());
        } else if (v == cancelItem) {
            dismiss();
        }
    }


    /**
     * The callback that runs follows the row's position, not the list index. For example, with a
     * two-item list the first entry arrives through onSecondClick.
     */
    public interface OptionClickListener {
        void onFirstClick(String data);

        void onSecondClick(String data);

        void onThirdClick(String data);
    }
}
