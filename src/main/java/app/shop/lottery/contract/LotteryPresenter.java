/*
 * Presenter for LotteryDetailView that loads a detail by product and activity id and exposes the
 * result.
 */
package app.shop.lottery.contract;

import app.mvp.base.BasePresenter2;

import com.norberex.shop.bean.resp.RespLotteryInfo;

public interface LotteryPresenter extends BasePresenter2<LotteryDetailView> {
    void loadLotteryDetail(String productId, String actId);

    RespLotteryInfo getLotteryInfo();
}
