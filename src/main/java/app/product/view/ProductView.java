/*
 * Callback contract a product screen implements to receive new products and default search data.
 */
package app.product.view;

import com.norberex.basebean.SearchDefault;
import com.norberex.product.bean.NewProductBean;

import app.mvp.base.BaseView;

public interface ProductView extends BaseView {

    void showNewProducts(NewProductBean data);

    void showSearchDefault(SearchDefault searchDefault);

}
