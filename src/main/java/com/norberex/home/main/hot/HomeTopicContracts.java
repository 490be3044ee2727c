/*
 * Pairs the view and presenter of the topic discovery screen: the presenter fetches data and hands
 * each result back through a matching view callback, showTopicIndex for the topic index request
 * and showDiscovery for the discovery request.
 */
package com.norberex.home.main.hot;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.home.bean.TopicIndexBean;
import com.norberex.home.bean.topic.DiscoveryBean;

/**
 * @Description：话题契约类
 */
public interface HomeTopicContracts {
    interface IView extends IBaseView {
        /**
         * 展示话题首页数据
         *
         * @param bean 首页数据
         */
        void showTopicIndex(TopicIndexBean bean);

        void showDiscovery(DiscoveryBean bean);
    }

    interface IPresenter extends IBasePresenter<HomeTopicContracts.IView> {
        /**
         * 拉取话题首页数据
         */
        void reqTopicBanner();

        void getDiscovery();
    }
}
