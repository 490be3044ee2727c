package com.norberex.circle.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.circle.contract.TopicContacts;

/**
 * Holds no logic: the activity list screen only switches between its category fragments, which
 * load their own lists.
 */
public class TopicPresenter extends BasePresenter<TopicContacts.IView> implements IBasePresenter<TopicContacts.IView> {

    public TopicPresenter(TopicContacts.IView view) {
        attachView(view);
    }
}
