/*
 * Presents a ChooseActBean as a single-choice list inside a centred dialog and reports the id of
 * the chosen entry through ChooseActListener.onActChosen. A caller sets the bean with setChooseAct
 * and then calls show. show fills the texts and builds one RadioButton per choose_list entry, with
 * each button's view id equal to its list index. The checked-change listener turns that id back
 * into selectedIndex and enables the confirm button only for entries whose choose_status is not 1.
 * The confirm click reads the same index to pick the id it reports.
 */
package com.norberex.circle.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.norberex.basebean.ChooseActBean;
import com.norberex.common.view.BaseDialog;
import com.norberex.circle.R;

import app.context.AppContext;
import com.norberex.base.log.Logger;
import app.util.ScreenUtils;
import app.circle.listener.ChooseActListener;
import app.typeface.FontLoader;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import skin.support.content.res.SkinCompatResources;

public class SelectActiveDialog extends BaseDialog {
    public TextView titleText;
    public TextView tipsText;
    public TextView selectTipsText;
    public TextView confirmButton;
    public ImageView closeImage;
    public RadioGroup radioGroup;
    public LinearLayout radioParent;
    /**
     * Index into chooseAct's choose_list, taken from the checked button's id. It stays 0 until a
     * button is checked, and confirm stays disabled until a checked entry has a status other than
     * 1.
     */
    public int selectedIndex;
    public ChooseActListener listener;
    public ChooseActBean chooseAct;

    public SelectActiveDialog(Activity context, ChooseActListener listener) {
        super(context, R.style.OptionDialog);
        this.listener = listener;
    }

    /**
     * Relies on initView having already assigned closeImage, radioGroup and confirmButton, since
     * each is dereferenced here without a null check.
     */
    @Override
    public void initListener(Context context) {
        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // The checked id is a list index, so it is looked up as a view id in this dialog.
                // For statuses [0, 1, 0], checking the second button gives index 1, which has
                // status 1, so a toast is shown and confirm is disabled with the dark style.
                RadioButton rb = findViewById(radioGroup.getCheckedRadioButtonId());
                if (rb != null) {
                    selectedIndex = rb.getId();
                    Logger.d("trial ====== " + rb.getId());
                    if (chooseAct.getChoose_list().get(selectedIndex).getChoose_status() == 1) {
                        ToastUtils.showShort("已无必中资格，不可再次选择");
                        confirmButton.setEnabled(false);
                        confirmButton.setBackground(SkinCompatResources.getDrawable(activity,R.drawable.common_btn_yellow_dark_bg));
                        confirmButton.setTextColor(AppContext.getColor(R.color.c4));
                    } else {
                        // Any status other than 1 re-enables confirm with the normal yellow
                        // background and text colour. In the example above, checking the third
                        // button lets confirm report the id of choose_list entry 2.
                        confirmButton.setEnabled(true);
                        confirmButton.setBackground(SkinCompatResources.getDrawable(activity,R.drawable.common_btn_yellow_bg));
                        confirmButton.setTextColor(AppContext.getColor(R.color.tv1));
                    }
                }
            }
        });
        // throttleFirst passes the first click and drops further clicks for one second, so a
        // double tap reports at most once. The dialog is dismissed before the null check, so a
        // missing list still closes it.
        RxView.clicks(confirmButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
                if (chooseAct.getChoose_list() == null) {
                    return;
                }
                if (listener != null) {
                    listener.onActChosen(chooseAct.getChoose_list().get(selectedIndex).getId());
                }
            }
        });
    }

    @Override
    public void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.circle_dialog_select_active, null);
        setContentView(view);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Window width is the display width less 88dp. The back key cancels the dialog, but
        // touches outside it do not.
        layoutParams.width = ScreenUtils.getDisplayWidth(activity) - ScreenUtils.dpToPx(88);
        window.setAttributes(layoutParams);
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        closeImage = view.findViewById(R.id.img_close);
        radioGroup = view.findViewById(R.id.form_rg);
        titleText = view.findViewById(R.id.tv_title);
        tipsText = view.findViewById(R.id.tv_tips);
        confirmButton = view.findViewById(R.id.tv_true);
        selectTipsText = view.findViewById(R.id.tv_select_tips);
        radioParent = view.findViewById(R.id.ll_radio_parent);
        confirmButton.setEnabled(false);
    }

    public void setChooseAct(ChooseActBean chooseAct) {
        this.chooseAct = chooseAct;
    }

    /**
     * Requires setChooseAct to have been called first, since chooseAct is read without a null
     * check. Each call resets confirm to the disabled dark style, so a selection from an earlier
     * showing does not carry over.
     */
    @Override
    public void show() {
        titleText.setText(chooseAct.getChoose_title());
        selectTipsText.setText(chooseAct.getChoose_bottom_note());
        confirmButton.setText(chooseAct.getChoose_button());
        tipsText.setText(chooseAct.getChoose_note());
        confirmButton.setEnabled(false);
        confirmButton.setBackground(SkinCompatResources.getDrawable(activity,R.drawable.common_btn_yellow_dark_bg));
        confirmButton.setTextColor(AppContext.getColor(R.color.c4));
        // Without the option group the texts are set but the dialog is never shown.
        if (radioGroup == null) {
            return;
        }
        // Old buttons are cleared so repeated show calls rebuild the list instead of appending to
        // it.
        if (radioGroup.getChildCount() != 0) {
            radioGroup.removeAllViews();
        }
        if (chooseAct.getChoose_list() != null && chooseAct.getChoose_list().size() > 0) {
            int size = chooseAct.getChoose_list().size();
            // more than four options: cap the height of the option list
            if (size > 4) {
                // With five or more entries the list container is fixed at 176dp; four or fewer
                // keep the height from the layout.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) radioParent.getLayoutParams();
                lp.height = ScreenUtils.dpToPx(176);
                radioParent.setLayoutParams(lp);
            }
            for (int i = 0; i < size; i++) {
                RadioButton rb = new RadioButton(activity);
                // Clearing the button drawable hides the stock radio circle. The 24dp left
                // compound drawable acts as the indicator, with a disabled icon and dimmer text
                // colour for status 1 entries.
                rb.setButtonDrawable(null);
                rb.setCompoundDrawablePadding(ScreenUtils.dpToPx(10));
                Drawable drawable = null;
                if (chooseAct.getChoose_list().get(i).getChoose_status() == 1) {
                    drawable = SkinCompatResources.getDrawable(getContext(),R.drawable.ic_select_unenable);
                    rb.setTextColor(SkinCompatResources.getColor(getContext(),R.color.c4_3));
                } else {
                    drawable = SkinCompatResources.getDrawable(getContext(),R.drawable.circle_bg_trial_radio);
                    rb.setTextColor(SkinCompatResources.getColor(getContext(),R.color.c2));
                }
                drawable.setBounds(0, 0, ScreenUtils.dpToPx(24), ScreenUtils.dpToPx(24));
                rb.setCompoundDrawables(drawable, null, null, null);
                rb.setText(chooseAct.getChoose_list().get(i).getTitle());
                rb.setTextSize(14f);
                rb.setMaxLines(1);
                rb.setBackground(AppContext.getDrawable(R.color.transparent));
                rb.setTypeface(FontLoader.getInstance().loadTypeface(getContext(), "fonts/notosanssc_regular.otf"));
                rb.setIncludeFontPadding(false);

                // the button id is the index into the choose list
                rb.setId(i);
                // Each row is the dp_44 dimension in pixels, rounded to the nearest whole pixel;
                // for example, 132.4 becomes 132 and 132.6 becomes 133.
                int height = (int) ((activity.getResources().getDimension(R.dimen.dp_44)) + 0.5f);
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT,
                        height);
                radioGroup.addView(rb, layoutParams);
            }
            // super.show runs only inside this branch, so a null or empty choose_list leaves the
            // dialog hidden.
            super.show();
        }
    }
}
