/*
 * Store screen contract covering store info, header image, product lists and cards,
 * recommendations, the empty case, and hooks for deleting a product or resetting its add state.
 */
package app.shop.callback;

import com.norberex.shop.bean.StoreBean;
import com.norberex.shop.bean.StoreProductBean;
import com.norberex.shop.bean.StoreProductData;
import com.norberex.shop.bean.StoreRecommendBean;

import java.util.List;

import app.mvp.base.BaseView;

/**
 * showStoreProducts passes a type and an index with the list. Deletion and add-status reset also
 * identify their target by index.
 */
public interface StoreView extends BaseView {

    /**
     * 店铺信息
     */
    void showStoreInfo(StoreBean data);

    /**
     * 店内商品
     */
    void showStoreProducts(List<StoreProductData> data, int type, int index);

    /**
     * 商品推荐
     */
    void showRecommend(StoreRecommendBean data);

    /**
     * 删除产品后刷新列表
     */
    void onProductDeleted(int index);

    /**
     * 重置产品添加状态
     */
    void resetAddStatus(int index);

    /**
     * 店铺头图
     */
    void showShopImage(String shopImage);

    /**
     * 店内无产品
     */
    void showStoreEmpty(StoreProductBean data);

    /**
     * 商品卡片
     */
    void showStoreProductCard(StoreProductBean data);

}
