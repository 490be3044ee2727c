/*
 * Contract for an ordinary circle page. The presenter loads details, pinned top content and join
 * changes by group id. The view gets the group header, the top content list and the join button
 * state as an int.
 */
package com.norberex.circle.contract;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.circle.bean.CircleDetailData;

import java.util.List;

public interface TopicOrdinaryContacts {
    interface IView extends IBaseView {
        void setHeaderData(CircleDetailData.GroupBean groupBean);

        void showTopTopic(List<CircleDetailData.TopContentBean> topContent);

        void changeJoinBtnStatus(int type);
    }

    interface IPresenter extends IBasePresenter<IView> {
        void reqTopicDetails(int group_id);

        void getTopTopic(int group_id);

        void joinTopic(int group_id, int updateType);
    }
}
