/*
 * View contract that receives a loaded RankingListBean to display.
 */
package app.circle.contract.ranking;

import com.norberex.basebean.RankingListBean;

import app.mvp.base.BaseView;

public interface RankingListView extends BaseView {
    void showRankingList(RankingListBean rankingList);
}
