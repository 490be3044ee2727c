/*
 * Declares the purchase-info contract. The presenter requests details for a goods id given as a
 * string, and the view receives a single RespPurchaseInfo. An empty model interface on IBaseModel
 * sits beside them.
 */
package com.norberex.shop.contracts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.shop.bean.resp.RespPurchaseInfo;

public interface ShopAggregateContact {
    public interface IModel extends IBaseModel {

    }

    public interface IView extends IBaseView {
        void setGoodsInfo(RespPurchaseInfo info);
    }

    public interface IPresenter extends IBasePresenter<ShopAggregateContact.IView> {
        /**
         * 获取商品详情
         *
         * @param goodsId 商品Id
         */
        void reqPurchaseInfo(String goodsId);
    }
}
