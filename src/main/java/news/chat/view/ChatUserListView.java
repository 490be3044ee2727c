package news.chat.view;

import com.norberex.common.response.BaseResponse;
import com.norberex.news.bean.ChatUserInfoBean;

import java.util.List;

import app.mvp.base.BaseView;

/**
 * View for recommended users and the results of following them all and of one follow or unfollow.
 */
public interface ChatUserListView extends BaseView {

    void showRecommendUsers(List<ChatUserInfoBean> list);

    void onFollowAllResult(BaseResponse followResult);

    void onFollowToggled(BaseResponse followResult);

}
