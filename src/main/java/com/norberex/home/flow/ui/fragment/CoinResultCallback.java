/*
 * Applies the result of one coin insertion to a feed item. It updates the item's praise state and
 * coin data in memory, then redraws that row's coin count and icon if the row is on screen. The
 * fragment, item and position all come from the InsertCoinListener passed in.
 */
package com.norberex.home.flow.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norberex.home.R;

import app.net.callback.IntStringCallback;
import app.home.binding.FocusFlowBinding;

public class CoinResultCallback implements IntStringCallback {
        public final InsertCoinListener listener;
        public final boolean praiseOnInsert;
        /**
         * Coins spent in this insertion; zero or less leaves the coin numbers and the coined flag
         * unchanged.
         */
        public final int coinCount;

        public CoinResultCallback(InsertCoinListener listener, boolean praiseOnInsert, int coinCount) {
            this.listener = listener;
            this.praiseOnInsert = praiseOnInsert;
            this.coinCount = coinCount;
        }

        @Override
        public void onIntString(int flag, String msg) {
            // 使用 listener 来访问外部类的字段和方法
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) listener.fragment.binding.recyclerView.getLayoutManager();
            // Praise is stored before the layout check, so it applies even without a layout
            // manager; here getIsPraise() is not 1, so the count rises by one, e.g. 4 becomes 5.
            if (listener.flow.getIsPraise() != 1 && praiseOnInsert) {
                listener.flow.setPraise_num(listener.flow.getIsPraise() == 1 ? listener.flow.getPraise_num() - 1 : listener.flow.getPraise_num() + 1);
                listener.flow.setIsPraise(1);
            }
            if (null != linearLayoutManager) {
                if (coinCount > 0) {
                    // Moves the spent coins from the user's spendable balance to their count on
                    // this item.
                    listener.flow.getCoin_data().setUser_can_coin_num(listener.flow.getCoin_data().getUser_can_coin_num() - coinCount);
                    listener.flow.getCoin_data().setUser_coin_num(listener.flow.getCoin_data().getUser_coin_num() + coinCount);
                    // Energy is kept as text and goes through float, so "10" minus 3 becomes
                    // "7.0"; a non-numeric value makes parseFloat throw.
                    listener.flow.getCoin_data().setEnergy(String.valueOf(Float.parseFloat(listener.flow.getCoin_data().getEnergy()) - coinCount));
                }
                listener.flow.getCoin_data().setUser_is_coin(coinCount <= 0 ? listener.flow.getCoin_data().getUser_is_coin() : 1);
                // coin_total keeps whole numbers as integer text, e.g. "5" plus 2 gives "7", so
                // a zero total still equals "0".
                double coinTotal = Double.parseDouble(listener.flow.getCoin_data().getCoin_total()) + coinCount;
                // A fractional total stays fractional, e.g. "2.5" plus 1 gives "3.5".
                listener.flow.getCoin_data().setCoin_total(coinTotal == (long) coinTotal ? String.valueOf((long) coinTotal) : String.valueOf(coinTotal));
                // findViewByPosition returns null for a row that is not laid out, so then only the
                // data is updated.
                View view = linearLayoutManager.findViewByPosition(listener.position);
                if (null != view) {
                    TextView tvCoinNum = view.findViewById(R.id.tv_tools_energy_num);
                    tvCoinNum.setText(TextUtils.isEmpty(listener.flow.getCoin_data().getCoin_total()) || TextUtils.equals("0", listener.flow.getCoin_data().getCoin_total()) ? "投币" : listener.flow.getCoin_data().getCoin_total());
                    listener.fragment.setDrawableLeft(tvCoinNum, listener.flow.getCoin_data().getUser_is_coin() == 0 ? R.drawable.ic_insert_coins : R.drawable.ic_inserted_coins);
                }
            }
        }

}
