package edit.contract;

import com.norberex.edit.bean.resp.RespGetTopicType;
import com.norberex.edit.bean.resp.RespSearchTopic;

import java.util.List;

import app.mvp.base.BaseView;

/**
 * View side of topic selection; checkContentSuccess follows a passed check of a new topic's title.
 */
public interface TopicSelectView extends BaseView {

    void setLeftVisibility(int visibility);

    void showSearchTopics(List<RespSearchTopic.SearchTopicBean> result);

    void showTopicTypes(List<RespGetTopicType> result);

    void checkContentSuccess();
}
