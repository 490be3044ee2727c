package app.circle.contract;

import com.norberex.basebean.CategoryBean;
import com.norberex.basebean.TopicAllData;

import app.mvp.base.BaseView;

import java.util.List;

/**
 * Screen contract for the circle page: selects a tab, shows an empty state, or fills topic data
 * and category lists.
 */
public interface CircleView extends BaseView {

    void showTab(int tabPosition);

    void showEmpty();

    void showTopicData(TopicAllData topic);

    void showCategories(List<CategoryBean> categories);

}
