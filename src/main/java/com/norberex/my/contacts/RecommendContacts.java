/*
 * Declares an empty model, a view with a GoodsListBean callback and a raw BaseResponse callback,
 * and a presenter typed on that view.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.GoodsListBean;

import java.util.Map;

public class RecommendContacts {
    public interface IModel extends IBaseModel {

    }

    public interface IView extends IBaseView {
        void showSuccess(GoodsListBean data);

        void modifySuccess(BaseResponse data);

    }

    public interface IPresenter extends IBasePresenter<RecommendContacts.IView> {
        void getRecommendList(int userID, int pageNum, int pageSize);

        /**
         * Takes a loose String-to-Object map, whereas getRecommendList takes a user id first and
         * then the two paging ints.
         */
        void modifyProduct(Map<String, Object> params);
    }

}
