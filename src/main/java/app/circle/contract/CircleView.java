package app.circle.contract;

import com.norberex.basebean.CategoryBean;
import com.norberex.basebean.TopicAllData;

import app.mvp.base.BaseView;

import java.util.List;

/**
 * Screen contract for the circle page: flips a topic's joined state, shows an empty state, or
 * fills topic data and category lists.
 */
public interface CircleView extends BaseView {

    void onJoinToggled(int position);

    void showEmpty();

    void showTopicData(TopicAllData topic);

    void showCategories(List<CategoryBean> categories);

}
