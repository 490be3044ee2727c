package edit.contract;

import com.norberex.basebean.RespActInfo;
import com.norberex.basebean.SubColumnData;
import com.norberex.edit.vo.ChooseTopicBean;

import java.util.List;

import app.mvp.base.BaseView;

/**
 * View for activity, topic and sub-column lists shown while editing a dynamic post.
 */
public interface ActivityListView extends BaseView {
    void showActivities(boolean isShow, List<RespActInfo> hotActList);

    void showTopics(List<ChooseTopicBean> topics);

    void showSubColumns(List<SubColumnData> list);

    void showVoteDialog();

    /**
     * Takes the server's is_show flag rather than a boolean: 1 shows the option.
     */
    void showOriginalOption(int isShow);
}
