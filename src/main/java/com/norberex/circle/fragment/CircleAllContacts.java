/*
 * Pairs the view and presenter contracts for the all-circles screen. The presenter loads
 * categories, runs paged topic searches, joins or adds topics and checks tag text. It reports back
 * through view callbacks such as showCategory, showSearch, cancelSearch and joinSuccess.
 */
package com.norberex.circle.fragment;

import com.norberex.basebean.CategoryBean;
import com.norberex.basebean.TopicAllData;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

import java.util.List;

public class CircleAllContacts {

    interface IView extends IBaseView {
        //获取分类
        void showCategory(List<CategoryBean> categoryList);

        //搜索
        void showSearch(TopicAllData topicData);

        //搜索取消
        void cancelSearch();

        //加入话题结果
        void joinSuccess(int topicId);

    }

    interface IPresenter extends IBasePresenter<CircleAllContacts.IView> {

        void requestCategoryList();

        void requestSearch(String name, int pageNum, int pageSize);

        void joinTopic(final int topicId, int type, int joinTopicPosition);

        void checkContent(String tagName);

        void reqAddTopic(String addTag);
    }
}
