/*
 * Hot-topic contract: the presenter's getHotTopic takes a refresh flag, and the view receives a
 * topic list through one method on success and another on failure.
 */
package com.norberex.home.main.focus.contracts;

import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.home.bean.FocusListHotTopicBean;

import java.util.ArrayList;

public interface FocusContracts {
    interface IView extends IBaseView {

        void showSuccessHotTopic(ArrayList<FocusListHotTopicBean> data);

        void showFailHotTopic(ArrayList<FocusListHotTopicBean> data);
    }

    interface IPresenter {
        void getHotTopic(boolean isRefresh);
    }
}
