/*
 * Callback contract through which a ranking screen receives its rank list.
 */
package app.product.view;

import com.norberex.basebean.ProductRankListNewData;

import app.mvp.base.BaseView;

public interface RankView extends BaseView {
    void showRankList(ProductRankListNewData data);

}
