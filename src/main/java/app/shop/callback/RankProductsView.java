/*
 * Contract receiving rank products, with a separate hook for when none are shown.
 */
package app.shop.callback;

import com.norberex.basebean.RespRankProducts;

import java.util.List;

import app.mvp.base.BaseView;

public interface RankProductsView extends BaseView {
    void showRankProducts(List<RespRankProducts> data);

    void showRankEmpty();
}
