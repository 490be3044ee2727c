/*
 * Extends CommentView with two callbacks: one receives the black-user list, the other a
 * BaseResponse for a black-user operation.
 */
package my.contract;

import app.comment.model.CommentView;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.BlackUserBean;

import java.util.List;

public interface BlackUserView extends CommentView {
    void showBlackUsers(List<BlackUserBean> blackUserBeans);

    void onBlackUserResponse(BaseResponse baseResponse);
}
