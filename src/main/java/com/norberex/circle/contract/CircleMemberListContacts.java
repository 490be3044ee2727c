/*
 * Contract for a paged circle member list in which each row can have its follow state changed.
 */
package com.norberex.circle.contract;

import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.circle.bean.CircleMemberData;
import com.norberex.circle.bean.TopicUserData;

/**
 * 圈子成员
 */
public class CircleMemberListContacts {

    /**
     * Unlike most presenters in this package, it does not extend IBasePresenter.
     */
    public interface IPresenter {
        void requestList(int page, int group_id, int type);

        void requestAttention(int group_id, int updateType, int position, CircleMemberData circleMemberData);

    }

    public interface IView extends IBaseView {
        void showView(TopicUserData result);


        void setAttention(int position, CircleMemberData data);
    }
}
