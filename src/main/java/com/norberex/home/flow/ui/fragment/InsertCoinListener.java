/*
 * Takes the coin count and praise choice from the insert-coins bottom sheet for one feed item at
 * one list position. It sends them through the fragment's commonPresenter, with a
 * CoinResultCallback that updates the item afterwards.
 */
package com.norberex.home.flow.ui.fragment;

import com.norberex.common.bottomsheet.InsertCoinsBottomSheetDialog;
import com.norberex.home.flow.resp.RespFocusFlow;

public class InsertCoinListener implements InsertCoinsBottomSheetDialog.OnInsertCoinsListener {
        public final FocusFlowFragment fragment; // 持有外部类的引用
        public final RespFocusFlow flow;
        public final int position;

        public InsertCoinListener(FocusFlowFragment fragment, RespFocusFlow flow, int position) {
            this.fragment = fragment;
            this.flow = flow;
            this.position = position;
        }

        @Override
        public void onInsertCoins(int coinCount, boolean praiseOnInsert) {
            if (null == flow.getCoin_data()) return;
            // Sends type 0 when praising along with the coins and 2 otherwise.
            int type = praiseOnInsert ? 0 : 2;
            // 使用 fragment 来访问外部类的字段和方法
            fragment.commonPresenter.zanInternal(type, flow.getId(), coinCount, new CoinResultCallback(this, praiseOnInsert, coinCount));
        }
    }
