/*
 * Declares an empty model, a view and a presenter typed on it whose members match
 * RecommendContacts one for one.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.GoodsListBean;

import java.util.Map;

public class ShareListContacts {
    public interface IModel extends IBaseModel {

    }

    public interface IView extends IBaseView {
        void showSuccess(GoodsListBean data);

        void modifySuccess(BaseResponse data);

    }

    public interface IPresenter extends IBasePresenter<ShareListContacts.IView> {
        /**
         * userID comes before pageNum and pageSize, an order callers must keep because all three
         * are ints and a swap still compiles.
         */
        void getRecommendList(int userID, int pageNum, int pageSize);

        void modifyProduct(Map<String, Object> params);
    }

}
