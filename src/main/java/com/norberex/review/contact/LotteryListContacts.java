/*
 * Declares the lottery list contract: the presenter requests one page of a given size filtered by
 * status, and the view gets the rows or an empty-state callback.
 */
package com.norberex.review.contact;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.review.bean.LotteryListData;

import java.util.List;

public class LotteryListContacts {


    public interface IPresenter extends IBasePresenter<IView> {
        /**
         * 获取列表数据
         */
        void requestData(int page, int pagesize, int status);

    }


    public interface IView extends IBaseView {
        /**
         * 获取列表数据
         *
         * @param listBeans
         */
        void getData(List<LotteryListData> listBeans);

        /**
         * Kept separate from getData so the view has its own empty-state path.
         */
        void showEmpty();
    }

}
