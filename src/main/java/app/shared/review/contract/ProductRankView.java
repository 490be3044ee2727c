/*
 * Contract for the product ranking screen, which receives its ranking data through
 * showProductRank.
 */
package app.shared.review.contract;

import com.norberex.basebean.ProductRankListData;

import app.mvp.base.BaseView;

/**
 * 产品榜单
 */
public interface ProductRankView extends BaseView {

    void showProductRank(ProductRankListData data);
}
