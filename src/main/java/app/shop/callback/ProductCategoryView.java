/*
 * Contract through which a screen receives its product category list.
 */
package app.shop.callback;

import com.norberex.shop.bean.resp.RespProductCategory;

import java.util.List;

import app.mvp.base.BaseView;

public interface ProductCategoryView extends BaseView {

    void showCategories(List<RespProductCategory> data);
}
