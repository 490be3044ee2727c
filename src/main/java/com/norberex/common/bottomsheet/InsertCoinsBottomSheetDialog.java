/*
 * Bottom sheet that shows the available energy and a horizontal row of coin amounts. The confirm
 * button hands the selected amount and the like box state to the callback, then closes.
 */
package com.norberex.common.bottomsheet;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norberex.basebean.RespCoinsBean;
import com.norberex.basecore.view.BaseBottomSheetDialogFragment;
import com.norberex.common.R;

import app.common.adapter.CoinsAdapter;

/**
 * Gives energy coins to a work: one of the offered amounts, optionally with a like.
 */
public class InsertCoinsBottomSheetDialog extends BaseBottomSheetDialogFragment {
    /**
     * May be null; then no energy text is shown and the adapter gets a null list.
     */
    private final RespCoinsBean coinsBean;
    /**
     * Shown only when it is set before the views are built.
     */
    private String subtitle;
    private CallBack callBack;

    public InsertCoinsBottomSheetDialog(RespCoinsBean coinsBean) {
        this.coinsBean = coinsBean;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_dialog_insert_coins;
    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    @Override
    public void initViews(View view) {
        if (subtitle != null) {
            ((TextView) view.findViewById(R.id.tv_insert_coins_subtitle)).setText(subtitle);
        }
        if (coinsBean != null) {
            ((TextView) view.findViewById(R.id.tv_insert_coins_energy)).setText(String.format("可用能量 %s", coinsBean.getEnergy()));
        }
        RecyclerView coins = view.findViewById(R.id.rv_insert_coins);
        // Amounts scroll sideways in a single row.
        coins.setLayoutManager(new LinearLayoutManager(view.getContext(), RecyclerView.HORIZONTAL, false));
        final CoinsAdapter adapter = new CoinsAdapter(coinsBean == null ? null : coinsBean.getCoin_conf());
        coins.setAdapter(adapter);
        final CheckBox alsoLike = view.findViewById(R.id.cb_insert_coins_like);
        // Dismisses whether or not a callback is set; without one the choice is dropped.
        view.findViewById(R.id.btn_insert_coins).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onInsert(adapter.getSelectedValue(), alsoLike.isChecked());
            }
            dismiss();
        });
    }

    /** The coins chosen, and whether the work is liked too. */
    public interface CallBack {
        /**
         * coins is whatever the adapter reports as selected; alsoLike is the check box state at
         * the tap.
         */
        void onInsert(int coins, boolean alsoLike);
    }

    /** CallBack under its other name: onInsertCoins hears the choice. */
    public interface OnInsertCoinsListener extends CallBack {
        void onInsertCoins(int coins, boolean alsoLike);

        /**
         * Forwards to onInsertCoins, so a listener of this type can be passed to setCallBack while
         * implementing only onInsertCoins.
         */
        @Override
        default void onInsert(int coins, boolean alsoLike) {
            onInsertCoins(coins, alsoLike);
        }
    }
}
