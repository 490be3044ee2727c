/*
 * Links a presenter that requests products by type and page number to a view that receives the
 * result as a list of ProductTopicList entries.
 */
package com.norberex.shop.contact;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.shop.bean.resp.RespMyProductTopic;

import java.util.List;

public class PorductListContact {
    public interface IView extends IBaseView {
        void showProductList(List<RespMyProductTopic.ProductTopicList> listList);
    }

    public interface IPresenter extends IBasePresenter<IView> {
        void requestProductList(int type,int pageNum);
    }
}
