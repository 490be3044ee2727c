package app.circle.contract.topic;

import com.norberex.basebean.TopicAllData;

import app.mvp.base.BaseView;

/**
 * Screen contract for a page of the topic list and the joined state of its rows.
 */
public interface TopicView extends BaseView {
    void showTopicList(TopicAllData topic);

    void onJoinToggled(int position);
}
