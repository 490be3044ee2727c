package news.chat.view;

import com.norberex.common.response.BaseResponse;

import app.mvp.base.BaseView;

/**
 * View that receives the result of a follow request.
 */
public interface FollowView extends BaseView {

    void showFollowResult(BaseResponse followResult);

}
