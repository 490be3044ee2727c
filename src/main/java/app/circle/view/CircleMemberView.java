package app.circle.view;

import com.norberex.circle.bean.CircleMemberData;
import com.norberex.circle.bean.TopicUserData;

import app.mvp.base.BaseView;

/**
 * 活动成员列表接口
 */
public interface CircleMemberView extends BaseView {
    /**
     * currentPage tells the view whether to replace the list or append to it.
     */
    void showMember(int currentPage, CircleMemberData data);
    void showTopicUser(TopicUserData data);
}
