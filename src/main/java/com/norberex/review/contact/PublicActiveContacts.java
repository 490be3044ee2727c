/*
 * Declares the public activity contract: the presenter requests tab titles and a paged test list
 * for a type, and the view shows each.
 */
package com.norberex.review.contact;

import com.norberex.basebean.TopicListData;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.review.bean.ActiveCenterTabBean;

import java.util.List;

public class PublicActiveContacts {
    public interface IPresenter extends IBasePresenter<IView> {

        /**
         * 请求当前标题
         */
        void requestActTitle();

        /**
         * @param page 页码
         * @param limit 分页每页显示条数
         */
       void getAllTestList(String type,int page,int limit);

    }



    public interface IView extends IBaseView {

        void showTab(List<ActiveCenterTabBean> activeCenterTabBeans);
        /**
         * Receives the list requested through getAllTestList by type, page and page size.
         */
        void showTestList(List<TopicListData> toplist);

    }
}
