/*
 * Asks the user to confirm an activity choice and reports it through ChooseActListener.
 * setChooseAct must be called before show, which fills the texts and decides whether
 * showSelectButton is visible. The right button reports either the first choose_list entry's id or
 * the selectedId passed to the constructor, depending on is_prise_aid. showSelectButton instead
 * hands the whole bean back through onActUpdated.
 */
package com.norberex.circle.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.norberex.basebean.ChooseActBean;
import com.norberex.common.view.BaseDialog;
import com.norberex.circle.R;

import com.norberex.base.log.Logger;
import app.util.ScreenUtils;
import app.circle.listener.ChooseActListener;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SureChangeActiveDialog extends BaseDialog {

    public TextView titleText;
    public TextView leftButton;
    public TextView rightButton;
    public TextView showSelectButton;
    public TextView buttonTipsText;
    public ChooseActListener listener;
    public ChooseActBean chooseAct;
    /**
     * Activity id held as decimal text. It is parsed with Integer.parseInt when the right button
     * is pressed and is_prise_aid is not "1".
     */
    public String selectedId;

    public SureChangeActiveDialog(Activity context, ChooseActListener listener, String selectedId) {
        super(context, R.style.OptionDialog);
        this.listener = listener;
        this.selectedId = selectedId;
    }

    @Override
    public void initListener(Context context) {
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Throttled to one click per second; it dismisses before handing the unchanged chooseAct
        // to onActUpdated.
        RxView.clicks(showSelectButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
                if (listener != null) {
                    listener.onActUpdated(chooseAct);
                }
            }
        });
        RxView.clicks(rightButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
                // A missing listener or a null or empty list stops here after the dismiss, with
                // nothing reported.
                if (listener == null || chooseAct.getChoose_list() == null || chooseAct.getChoose_list().size() == 0) {
                    return;
                }
                // When is_prise_aid equals "1", the first entry's id is sent and selectedId is
                // ignored. Otherwise an empty selectedId reports nothing, and "12" reports 12.
                if (TextUtils.equals(chooseAct.getIs_prise_aid(), "1")) {
                    listener.onActChosen(chooseAct.getChoose_list().get(0).getId());
                    Logger.d("选择的活动id ==== " + chooseAct.getChoose_list().get(0).getId());
                } else {
                    if (TextUtils.isEmpty(selectedId)) {
                        return;
                    }
                    listener.onActChosen(Integer.parseInt(selectedId));
                }
            }
        });
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.circle_dialog_sure_change_active, null);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Width is the display width less 88dp, and height wraps the content.
        layoutParams.width = ScreenUtils.getDisplayWidth(activity) - ScreenUtils.dpToPx(88);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        titleText = view.findViewById(R.id.tv_sure_tips);
        leftButton = view.findViewById(R.id.tv_select_left);
        rightButton = view.findViewById(R.id.tv_select_right);
        showSelectButton = view.findViewById(R.id.tv_show_select);
        buttonTipsText = view.findViewById(R.id.tv_sure_title);
    }

    public void setChooseAct(ChooseActBean chooseAct) {
        this.chooseAct = chooseAct;
    }

    @Override
    public void show() {
        buttonTipsText.setText(chooseAct.getChoose_button_tips());
        leftButton.setText(chooseAct.getLeft_button());
        rightButton.setText(chooseAct.getRight_button());
        titleText.setText(chooseAct.getChoose_note());
        // The extra button appears only when is_prise_aid is "0" and choose_count is at least 2.
        // For example, "0" with a count of 3 shows it labelled with choose_bottom_note, while "1",
        // or "0" with a count of 1, hides it.
        if (TextUtils.equals(chooseAct.getIs_prise_aid(), "0") && chooseAct.getChoose_count() >= 2) {
            showSelectButton.setVisibility(View.VISIBLE);
            showSelectButton.setText(chooseAct.getChoose_bottom_note());
        } else {
            showSelectButton.setVisibility(View.GONE);
        }

        super.show();
    }
}
