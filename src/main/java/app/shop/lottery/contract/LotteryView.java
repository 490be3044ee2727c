package app.shop.lottery.contract;

import app.mvp.base.BaseView;

import com.norberex.shop.bean.resp.RespLotteryInfo;
import com.norberex.shop.lottery.bean.LotteryInfoBean;

import java.util.List;

/**
 * Screen callbacks for the lottery list: activity info, active tasks, list and detail states.
 */
public interface LotteryView extends BaseView {
    void onActivityInfoLoaded();

    void showActiveTasks();

    void showLotteryList(List<LotteryInfoBean> lotteryList);

    void showLotteryDetail(RespLotteryInfo lotteryInfo);
}
