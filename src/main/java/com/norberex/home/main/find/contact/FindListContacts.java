/*
 * Contract between a tab's content list and its presenter. The presenter is given a tab and a page
 * number and fetches either channel or recommended content. It returns each page to the view as a
 * list, sends likes and exposes the last loaded item.
 */
package com.norberex.home.main.find.contact;

import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.home.flow.resp.RespTabsBean;
import com.norberex.home.main.find.resp.RespTabContent;

import java.util.List;

public interface FindListContacts {
    interface IView extends IBaseView {
        /**
         * Receives one page at a time, not the accumulated list.
         */
        void showTabContent(List<RespTabContent> list);
    }

    interface IPresenter {

        /**
         * 请求推荐接口
         */
        void getRecommendContent();

        /**
         * 请求频道内容接口
         */
        void getChannelContent();

        /**
         * 请求数据的入口
         */
        void reqTabContent();

        /**
         * Home Tab
         */
        void setHomeTab(RespTabsBean respHomeTab);

        /**
         * PageNum
         */
        void setPageNum(int pageNum);

        /**
         * @return 获取当前页码
         */
        int getPageNum();

        /**
         * @return 获取最后一条数据
         */
        RespTabContent getLastData();

        /**
         * 请求点赞
         */
        void reqContentPraise(int type, String contentId);
    }
}
