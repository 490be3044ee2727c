/*
 * Extends MedalDetailView with a single callback delivering the list of product types available
 * for sharing.
 */
package my.contract.medal;

import com.norberex.basebean.ProductTypeBean;
import my.medal.view.MedalDetailView;

import java.util.List;

/**
 * 分享产品类型
 */
public interface ProductTypeView extends MedalDetailView {
    void showSharedProductTypes(List<ProductTypeBean> productTypeBeanList);
}
