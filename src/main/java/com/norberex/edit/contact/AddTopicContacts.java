/*
 * MVP contract for picking or creating a topic: the presenter searches topics page by page, loads
 * topic types, checks typed content and adds a topic, and reports back through the view's setters
 * and success callback.
 */
package com.norberex.edit.contact;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.edit.bean.resp.RespGetTopicType;
import com.norberex.edit.bean.resp.RespSearchTopic;

import java.util.List;

public interface AddTopicContacts {
    interface IView extends IBaseView {
        void setTopicData(List<RespSearchTopic.SearchTopicBean> data);

        void checkContentSuccess();

        void setTopicTypeData(List<RespGetTopicType> topicTypes);

        void setLeftVisibility(int visible);
    }

    interface IPresenter extends IBasePresenter<IView> {
        void reqSearchTopic(boolean isAdd, String content); //搜索话题

        /**
         * Paging state lives in the presenter; addPageNum advances it and isFirstPage reports
         * whether it is still at the first page.
         */
        boolean isFirstPage();

        void addPageNum();

        void reqCheckContent(String content);

        void reqTopicType();

        void setTopicType(int type);

        void reqAddTopic(String type);
    }
}
