package app.shop.callback;

import com.norberex.shop.bean.StoreProductBean;

import app.mvp.base.BaseView;

/**
 * Callback for one store product, with a separate hook for removed products.
 */
public interface StoreProductView extends BaseView {
    void showStoreProduct(StoreProductBean data);

    void onProductsRemoved();
}
