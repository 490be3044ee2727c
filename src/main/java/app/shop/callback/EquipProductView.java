package app.shop.callback;

import com.norberex.basebean.ProductTypeBean;
import com.norberex.shop.bean.resp.RespEquipProductInfo;

import java.util.List;

import app.mvp.base.BaseView;

/**
 * Callback for product types and the equipment product list, plus a failed load.
 */
public interface EquipProductView extends BaseView {
    void showProductTypes(List<ProductTypeBean> data);

    void showEquipProducts(List<RespEquipProductInfo> data);

    void onEquipLoadFailed();
}
