/*
 * Contract for a circle detail screen keyed by group id. The presenter loads group info, child
 * sub-columns and pinned top content, and changes follow status. The view shows each result, the
 * follow state as a boolean, and a general failure.
 */
package com.norberex.circle.contract;

import com.norberex.basebean.CategoryBean;
import com.norberex.basebean.SubColumnData;
import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.circle.bean.CircleDetailData;

import java.util.List;

public class TopicFocusContacts {
    public interface IView extends IBaseView {
        void showView(List<CategoryBean> result);

        void showTopicInfo(CircleDetailData result);

        void setChildSubColumn(List<SubColumnData> result);

        void showTopTopic(List<CircleDetailData.TopContentBean> result);

        void showFollow(boolean isFollow);

        void showFail();
    }

    public interface IPresenter extends IBasePresenter<IView> {
        void getGroupInfo(int group_id);

        void getTopicChild(int group_id);

        void getTopTopic(int group_id);

        void joinTopic(int group_id, int followStatus);
    }

    /**
     * Package-private and empty, so only code in this package can refer to it.
     */
    interface IModel extends IBaseModel {

    }
}
