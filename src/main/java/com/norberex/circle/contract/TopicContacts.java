/*
 * Contract for a topic list: the presenter takes a topic id, a start value and a type, while the
 * view's showList carries no data.
 */
package com.norberex.circle.contract;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

public class TopicContacts {
    public interface IView extends IBaseView {
        void showList();
    }

    public interface IPresenter extends IBasePresenter<IView> {
        void requestTopicList(int topic_id, int start, int type);
    }
}
