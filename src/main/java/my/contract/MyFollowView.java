/*
 * Extends CommentView with callbacks for the follow list, a BaseResponse from a follow request,
 * and a payload-free completion signal.
 */
package my.contract;

import app.comment.model.CommentView;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.MyFollowBean;

import java.util.List;

public interface MyFollowView extends CommentView {
    void showFollows(List<MyFollowBean> followBeanList);

    void onFollowResponse(BaseResponse response);

    void onFollowDone();
}
