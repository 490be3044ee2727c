/*
 * View contract that receives a loaded lottery detail to display.
 */
package app.shop.lottery.contract;

import app.mvp.base.BaseView;

import com.norberex.shop.bean.resp.RespLotteryInfo;

public interface LotteryDetailView extends BaseView {
    void showDetail(RespLotteryInfo lotteryInfo);
}
