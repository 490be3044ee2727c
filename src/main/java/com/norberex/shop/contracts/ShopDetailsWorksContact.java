/*
 * Declares a paged product-content contract. The presenter fetches content by shop id and type, or
 * topic and circle products by page number, and exposes its page state through addPageNum and
 * isFirstPage. The view shows a list or an empty layout.
 */
package com.norberex.shop.contracts;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.shop.bean.resp.RespProduceContent;

import java.util.List;

public interface ShopDetailsWorksContact {

    public interface IView extends IBaseView {
        void setData(List<RespProduceContent.ContentBean> list);

        void setEmptyLayout();
    }

    public interface IPresenter extends IBasePresenter<ShopDetailsWorksContact.IView> {
        void reqProduceContent(String shopId, int TYPE);

        void requestTopicProduct(String shopId, int pageNum);

        void requestCircleProduct(String shopId, int pageNum);

        void addPageNum();

        boolean isFirstPage();
    }
}
