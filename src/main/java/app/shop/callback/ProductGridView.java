/*
 * Contract that receives a whole product grid response as one object.
 */
package app.shop.callback;

import com.norberex.shop.bean.resp.RespProductGrid;

import app.mvp.base.BaseView;

public interface ProductGridView extends BaseView {

    void showProductGrid(RespProductGrid bean);
}
