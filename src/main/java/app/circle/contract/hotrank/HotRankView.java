/*
 * View contract that receives a loaded HotRankDto to display.
 */
package app.circle.contract.hotrank;

import com.norberex.circle.bean.HotRankDto;

import app.mvp.base.BaseView;

public interface HotRankView extends BaseView {
    void showHotRank(HotRankDto hotRank);
}
