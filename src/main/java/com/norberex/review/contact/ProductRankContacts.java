/*
 * Declares the ranking contract: the presenter takes its request parameters as one string-keyed
 * map, and the view receives the result as a single ProductRankListData.
 */
package com.norberex.review.contact;

import com.norberex.basebean.ProductRankListData;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

import java.util.Map;

public class ProductRankContacts {
    public interface IPresenter extends IBasePresenter<IView> {
        /**
         * 请求排行列表
         */
        void requestRankData(Map<String, Object> data);

    }


    public interface IView extends IBaseView {
        /**
         * 排行数据
         * @param data
         */
        void showRankData(ProductRankListData data);

    }
}
