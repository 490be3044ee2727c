/*
 * Popup for picking an energy grade on a SeekBar and confirming it, with a second page that shows
 * rule text. Progress 0 means no energy, and progress i from 1 upward selects grade i-1 of the
 * product's grade list. The change listener stores that grade in energyGrade and updates the
 * energy and fee labels. setData loads a RespProductEnergy, sets the bar's max and starting
 * progress from the grade marked selected, and shows the popup. The confirm button then reports
 * either zeros or the stored grade's values, and dismissing returns to the exchange page.
 */
package app.shop.popup;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.norberex.shop.R;
import com.norberex.shop.bean.resp.RespEnergyGrade;
import com.norberex.shop.bean.resp.RespProductEnergy;

import app.context.AppContext;
import com.norberex.base.log.Logger;
import app.common.util.ListUtils;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import ui.popup.BasePopupWindow;

public class EnergyRebateDialog extends BasePopupWindow {
    public ConstraintLayout exchangeLayout;
    public ImageView closeButton;
    public TextView ruleButton;
    public TextView rebateTextView;
    public TextView rebateCountsView;

    public SeekBar progressBar;
    public TextView rebateCountsTextView;
    public TextView sureButton;

    public TextView minEnergyView;
    public TextView maxEnergyView;

    public FrameLayout ruleLayout;
    public ImageView ruleBackButton;
    public TextView ruleContentView;

    public OnEnergyConfirmListener listener;
    public RespEnergyGrade energyGrade;
    public RespProductEnergy productEnergy;

    public EnergyRebateDialog(Activity activity, View anchorView) {
        super(activity, anchorView, R.style.anim_bottom_to_top);
    }

    @Override
    public int getLayoutId() {
        return R.layout.shop_pop_rebate_energy;
    }

    @Override
    public int getPopupHeight() {
        // The height is the fixed dp_344 dimension rather than a share of the screen.
        return AppContext.getDimen(R.dimen.dp_344);
    }

    @Override
    public void initViews() {

        com.jakewharton.rxbinding2.view.RxView.clicks(closeButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismissDelayed();
            }
        });
        // The rule page and the exchange page swap visibility, so only one of them is shown at a
        // time.
        com.jakewharton.rxbinding2.view.RxView.clicks(ruleBackButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ruleLayout.setVisibility(View.GONE);
                exchangeLayout.setVisibility(View.VISIBLE);
            }
        });

        com.jakewharton.rxbinding2.view.RxView.clicks(ruleButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                exchangeLayout.setVisibility(View.GONE);
                ruleLayout.setVisibility(View.VISIBLE);
            }
        });

        com.jakewharton.rxbinding2.view.RxView.clicks(sureButton).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    // Progress 0 is the "none" slot and reports 0 and 0 without reading
                    // energyGrade, which may still hold an earlier grade.
                    if (progressBar.getProgress() == 0) {
                        listener.onEnergyConfirm(0,0);
                        return;
                    }
                    // energyGrade is set only by the progress listener, so it holds the grade the
                    // bar last moved to. Its energy and energy_fee strings must parse as floats.
                    listener.onEnergyConfirm(Float.parseFloat(energyGrade.energy), Float.parseFloat(energyGrade.energy_fee));
                }
            }
        });

        // Replaces the popup's dismiss listener. It restores full window alpha and switches back
        // to the exchange page, so the next show does not open on the rules.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1.0f);

                ruleLayout.setVisibility(View.GONE);
                exchangeLayout.setVisibility(View.VISIBLE);
            }
        });

        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                Logger.d("devuser","progress = "+i);

                // Progress changes are expected only after setData has stored productEnergy, since
                // it is read here without a null check. With an empty grade list the labels are
                // left unchanged.
                ArrayList<RespEnergyGrade> list = productEnergy.getEnergy_grade();

                if (ListUtils.isNotEmpty(list)) {

                    if (i != 0) {
                        // Example: with three grades, progress 2 selects list index 1, and that
                        // grade's energy and fee appear in the count and rebate labels.
                        energyGrade = list.get(i - 1);
                        rebateCountsView.setText(energyGrade.energy);
                        rebateTextView.setText(String.format("¥%s", energyGrade.energy_fee));
                    } else {
                        rebateCountsView.setText("0");
                        rebateTextView.setText(String.format("¥%s", "0"));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void bindContent(View contentView) {
        exchangeLayout = contentView.findViewById(R.id.cl_pop_exchange_layout);
        closeButton = contentView.findViewById(R.id.iv_pop_close);
        ruleButton = contentView.findViewById(R.id.tv_pop_rule);
        rebateTextView = contentView.findViewById(R.id.tv_pop_rebate);
        rebateCountsView = contentView.findViewById(R.id.tv_rebate_counts);
        progressBar = contentView.findViewById(R.id.cpb_pop_progress);
        rebateCountsTextView = contentView.findViewById(R.id.tv_pop_rebate_counts);
        sureButton = contentView.findViewById(R.id.tv_pop_sure);
        minEnergyView = contentView.findViewById(R.id.tv_pop_min_energy);
        maxEnergyView = contentView.findViewById(R.id.tv_pop_max_energy);

        ruleLayout = contentView.findViewById(R.id.fl_pop_rule_layout);
        ruleBackButton = contentView.findViewById(R.id.iv_rule_back);
        ruleContentView = contentView.findViewById(R.id.tv_rule_content);
    }

    // Returns the list size when no grade is marked as selected
    public final int findSelectedIndex(ArrayList<RespEnergyGrade> list) {
        // Returns the first grade whose selected flag is 1, so if several grades are flagged the
        // earliest one wins.
        for (int i = 0, size = list.size(); i < size; i++) {
            if (list.get(i).selected == 1) {
                return i;
            }
        }
        return list.size();
    }

    public void setData(RespProductEnergy energy, OnEnergyConfirmListener l) {
        // A null energy or an empty grade list returns before anything is stored. The previous
        // listener and data stay as they were, and the popup is not shown.
        if (energy == null) return;
        ArrayList<RespEnergyGrade> list = energy.getEnergy_grade();
        if (!ListUtils.isNotEmpty(list)) return;

        listener = l;
        productEnergy = energy;

        if (!TextUtils.isEmpty(energy.getEnergy_desc())) {
            ruleContentView.setText(energy.getEnergy_desc());
        }

        // A product with is_drag 0 disables the bar, and nothing in this class enables it again,
        // so the setting carries over to later setData calls on the same instance.
        if (energy.getIs_drag() == 0) {
            progressBar.setEnabled(false);
        }

        maxEnergyView.setText(energy.getMax_energy());

        rebateCountsTextView.setText(energy.getUser_energy());

        int index = findSelectedIndex(list);
        // Max is set before progress so the value is not clamped to a previous max. Index 1 of 3
        // should map to progress 2; no selected grade maps to the "none" slot 0.
        progressBar.setMax(list.size());
        // SeekBar calls onProgressChanged when the value actually changes, which fills energyGrade
        // and the labels before the popup is shown.
        progressBar.setProgress(index < list.size() ? index + 1 : 0);
        show();
    }

    public interface OnEnergyConfirmListener {
        void onEnergyConfirm(float energy, float energyFee);
    }

}
