package app.circle.contract.topic;

import com.norberex.basebean.TopicAllData;

import app.mvp.base.BaseView;

/**
 * Screen contract for a topic detail page and its tab selection.
 */
public interface TopicView extends BaseView {
    void showTopicDetail(TopicAllData topic);

    void onJoinToggled(int position);
}
