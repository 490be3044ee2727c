/*
 * Contract for the find-topic list: the presenter fetches a page of topics of a given type, and
 * the view shows the returned list.
 */
package com.norberex.circle.fragment;

import com.norberex.basebean.TopicListData;
import com.norberex.basecore.base.inter.IBaseView;

import java.util.List;

/**
 * 找话题
 */
public class TopicListContacts {
    interface IView extends IBaseView{

        void showView(List<TopicListData> topicList);
    }

    interface  IPresenter{

        void getData(String type, int pageNum, int pageSize);
    }
}
