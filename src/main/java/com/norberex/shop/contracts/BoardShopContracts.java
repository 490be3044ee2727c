/*
 * Defines the ranked-product board contract. The presenter's getProductList takes no arguments and
 * returns nothing, so results come back through the view's callbacks for ranked data, refresh
 * state or an empty layout.
 */
package com.norberex.shop.contracts;

import com.norberex.basebean.RespRankProducts;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

import java.util.List;

public interface BoardShopContracts {
    /**
     * V
     */
    interface IView extends IBaseView {

        /**
         * 数据刷新接口
         *
         * @param data
         */
        void setData(List<RespRankProducts> data);

        /**
         * 设置加载完成
         */
        void setRefreshEnable(boolean enable);

        /**
         * 设置空布局
         */
        void setEmpty();

    }

    /**
     * P
     */
    interface IPresenter extends IBasePresenter<BoardShopContracts.IView> {
        void getProductList();
    }
}
