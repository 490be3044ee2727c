package com.norberex.circle.fragment.circleList;

import com.norberex.basebean.TopicAllData;
import com.norberex.basecore.base.inter.IBaseView;

/**
 * View and presenter contracts for the all-circles list; the view shows a page of topics and
 * reports join or leave results by list position.
 */
public class AllCircleListContacts {
    interface IView extends IBaseView {
        /**
         * 显示列表
         *
         * @param allCircleListBean 列表bean
         */
        void showView(TopicAllData allCircleListBean);

        /**
         * 加入, 取消 成功
         */
        void joinSuccess(int position);
    }

    interface IPresenter {
        /**
         * 获取列表数据
         *
         * @param page
         * @param pageSize
         * @param type
         * @param order
         */
        void requestAllCircleList(int page, int pageSize, int type, int order);

        /**
         * 申请加入话题
         *
         * @param id
         * @param method
         * @param position
         */
        void joinTopic(int id, int method, int position);
    }
}
