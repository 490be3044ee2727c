/*
 * Pairs a view that shows product categories with a presenter that requests them. Unlike the view,
 * the presenter extends no base interface.
 */
package com.norberex.shop.contact;

import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.shop.bean.resp.RespProductCategory;

import java.util.List;

public class AllProductContact {
    public interface IView extends IBaseView {
        void showCategory(List<RespProductCategory> list);
    }

    public interface IPresenter {
        void requestCategory();
    }
}
