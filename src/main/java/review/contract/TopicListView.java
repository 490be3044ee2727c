/*
 * View contract built on CommentView, adding one callback that receives TopicListData items.
 */
package review.contract;

import com.norberex.basebean.TopicListData;

import app.comment.model.CommentView;

import java.util.List;

/**
 * 话题列表view
 */
public interface TopicListView extends CommentView {

    void showTopicList(List<TopicListData> topicListData);
}
