package news.chat.view;

import com.norberex.common.response.BaseResponse;
import com.norberex.news.bean.ChatUserInfoBean;

import java.util.List;

import app.mvp.base.BaseView;

/**
 * View for recommended users and the results of follow and unfollow.
 */
public interface ChatUserListView extends BaseView {

    void showRecommendUsers(List<ChatUserInfoBean> list);

    void onFollowResult(BaseResponse followResult);

    void onUnfollowResult(BaseResponse unFollowResult);

}
