/*
 * Topic discovery contract: the view's showDiscoveryTab receives a DiscoveryTabBean in answer to
 * the presenter's getDiscoveryTab.
 */
package com.norberex.circle;

import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.home.bean.topic.DiscoveryTabBean;

public class TopicFindContacts {
    public interface IView extends IBaseView {
        void showDiscoveryTab(DiscoveryTabBean responseOfDiscoveryTab);
    }

    public interface IPresenter{
        void getDiscoveryTab();
    }
}
