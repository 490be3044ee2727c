/*
 * Hot-topic contract nested inside a class: the presenter is bound to this view through
 * IBasePresenter and fetches with no arguments.
 */
package com.norberex.home.main.focus.contracts;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.bean.FocusListHotTopicBean;

import java.util.ArrayList;

public class HotTopicContacts {

    public interface IView extends IBaseView {
        void showSuccessHotTopic(ArrayList<FocusListHotTopicBean> data);

        /**
         * Failure hands over the whole BaseResponse, not an empty list.
         */
        void showFailHotTopic(BaseResponse response);
    }

    public interface IPresenter extends IBasePresenter<IView> {

        void getHotTopicData();

    }

}
