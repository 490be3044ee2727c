/*
 * Contract that receives shop data, or a no-data signal through showNoData.
 */
package app.shop.callback;

import com.norberex.shop.bean.resp.NewShopData;

import app.mvp.base.BaseView;

public interface ShopDataView extends BaseView {
    void showShopData(NewShopData data);

    void showNoData();
}
