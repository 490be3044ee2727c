package app.shop.callback;

import com.norberex.basebean.RespRankProducts;

import java.util.List;

import app.mvp.base.BaseView;

/**
 * Callback for a rank list that also controls pull-to-refresh and the empty view.
 */
public interface RankListView extends BaseView {

    void showRankList(List<RespRankProducts> data);

    void setRefreshEnabled(boolean enabled);

    void showRankEmpty();
}
