/*
 * Links a presenter that fetches a product grid by an int type to a view that receives the whole
 * grid response in one object.
 */
package com.norberex.shop.contact;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.shop.bean.resp.RespProductGrid;

public class PorductGirdContact {
    public interface IView extends IBaseView {
        void showProductList(RespProductGrid data);
    }

    public interface IPresenter extends IBasePresenter<IView> {
        void requestProductList(int type);
    }
}
