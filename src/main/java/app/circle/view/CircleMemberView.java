package app.circle.view;

import com.norberex.circle.bean.CircleMemberData;
import com.norberex.circle.bean.TopicUserData;

import app.mvp.base.BaseView;

/**
 * 活动成员列表接口
 */
public interface CircleMemberView extends BaseView {
    /**
     * Called after following the member succeeded, with the member's row position.
     */
    void onMemberFollowed(int position, CircleMemberData data);
    void showTopicUser(TopicUserData data);
}
