/*
 * MVP view contract; showLotteryList receives the list of LotteryListData to render.
 */
package review.contract;

import com.norberex.review.bean.LotteryListData;

import app.mvp.base.BaseView;

import java.util.List;

public interface LotteryListView extends BaseView {
    void showLotteryList(List<LotteryListData> data);
}
