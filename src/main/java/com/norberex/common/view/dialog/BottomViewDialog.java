/*
 * Shows a full-width sheet at the bottom of the screen with up to three option rows and a cancel
 * row. initView inflates the layout, sizes and anchors the window and looks up the rows, and
 * initListener depends on those lookups. It sends every row's click to onClick, which dismisses
 * the dialog and passes the tapped row's current text to the listener. setItemData fills the rows
 * from the bottom up.
 */
package com.norberex.common.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.norberex.basecore.util.SystemUtils;
import com.norberex.common.R;
import com.norberex.common.view.BaseDialog;

import java.util.List;

public class BottomViewDialog extends BaseDialog implements View.OnClickListener {

    private TextView tv_item_first;
    private TextView tv_item_second;
    private TextView tv_item_third;
    private TextView tv_cancel;
    /**
     * Null until it is set by the two-argument constructor or by setClickItemListener.
     */
    private BottomViewDialog.OnClickItemListener onClickItemListener;
    public BottomViewDialog(@NonNull Context context) {
        this(context, R.style.style_dialog_bottom);
    }

    public BottomViewDialog(@NonNull Context context, OnClickItemListener listener) {
        this(context, R.style.style_dialog_bottom);
        onClickItemListener = listener;
    }

    public BottomViewDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_bottom_view, null);
        setContentView(view);
        Window window = getWindow();
        // Returning here also skips the row lookups below, which leaves the row fields null.
        if (window == null) return;
        //设置窗体大小和属性
        int windowWidth = SystemUtils.getScreenWidth();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The animation style goes into the params before setAttributes writes them back, because
        // changed params take effect only once they are written.
        layoutParams.windowAnimations = R.style.anim_bottom_to_top;
        window.setAttributes(layoutParams);
        // The width is the value from SystemUtils.getScreenWidth, and the height wraps the
        // inflated content.
        window.setLayout(windowWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        tv_item_first = view.findViewById(R.id.tv_item_first);
        tv_item_second = view.findViewById(R.id.tv_item_second);
        tv_item_third = view.findViewById(R.id.tv_item_third);
        tv_cancel = view.findViewById(R.id.tv_cancel);
        this.setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initListener(Context context) {
        tv_item_first.setOnClickListener(this);
        tv_item_second.setOnClickListener(this);
        tv_item_third.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener every tap is ignored, the cancel row included, so the dialog stays
        // open.
        if (onClickItemListener == null) return;
        // Each item branch dismisses first, so the listener runs after the dialog has closed. The
        // text is read from the row itself, so it matches what setItemData put there.
        if (v == tv_item_first) {
            dismiss();
            onClickItemListener.onClickFirst(getFirstText());
        } else if (v == tv_item_second) {
            dismiss();
            onClickItemListener.onClickSecond(getSecondText());
        } else if (v == tv_item_third) {
            dismiss();
            onClickItemListener.onClickThird(getThirdText());
        } else if (v == tv_cancel) {
            dismiss();
        }
    }

    private String getFirstText() {
        return tv_item_first.getText().toString();
    }

    private String getSecondText() {
        return tv_item_second.getText().toString();
    }

    private String getThirdText() {
        return tv_item_third.getText().toString();
    }

    /**
     * Replaces any listener given to the constructor and returns this for chaining.
     */
    public BottomViewDialog setClickItemListener(OnClickItemListener listener) {
        onClickItemListener = listener;
        return this;
    }

    public interface OnClickItemListener {
        void onClickFirst(String text);
        void onClickSecond(String text);
        void onClickThird(String text);
    }

    /**
     * Fills the lowest rows and hides the unused top ones. For example, ["A","B"] hides the first
     * row and puts "A" in the second row and "B" in the third. A null list, an empty list or one
     * longer than three changes nothing. A row hidden here is never made visible again. The rows
     * must already have been looked up by initView.
     */
    public BottomViewDialog setItemData(List<String> texts) {
        if (texts == null) return this;
        if (texts.size() == 3) {
            tv_item_first.setText(texts.get(0));
            tv_item_second.setText(texts.get(1));
            tv_item_third.setText(texts.get(2));
        } else if (texts.size() == 2) {
            tv_item_first.setVisibility(View.GONE);
            tv_item_second.setText(texts.get(0));
            tv_item_third.setText(texts.get(1));
        } else if (texts.size() == 1) {
            tv_item_first.setVisibility(View.GONE);
            tv_item_second.setVisibility(View.GONE);
            tv_item_third.setText(texts.get(0));
        }
        return this;
    }
}
