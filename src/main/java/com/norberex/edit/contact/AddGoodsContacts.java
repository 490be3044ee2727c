/*
 * MVP contract for choosing a product type: the presenter's reqSearchType looks up types for a
 * keyword and hands the matches to the view's setData.
 */
package com.norberex.edit.contact;

import com.norberex.shop.bean.resp.RespSearchType;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

import java.util.List;

public interface AddGoodsContacts {

    interface IView extends IBaseView {
        void setData(List<RespSearchType.SearchType> mData);
    }

    interface IPresenter extends IBasePresenter<IView> {

        void reqSearchType(String keyword);
    }
}
