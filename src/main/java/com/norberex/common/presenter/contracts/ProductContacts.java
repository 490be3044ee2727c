/*
 * MVP contract for a shop link: the presenter takes goods, shop and materiel identifiers plus the
 * goods URL. The view receives the share URL and its GoodsBean through linkShop.
 */
package com.norberex.common.presenter.contracts;

import com.norberex.basebean.GoodsBean;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

public interface ProductContacts {
    interface IView extends IBaseView {
        void linkShop(String shareUrl, GoodsBean goodsBean);
    }

    interface IPresenter extends IBasePresenter<IView> {
        void requestShopLink(String goods_id, String shopId, String materielId, String materielType, String goodsUrl);
    }
}
