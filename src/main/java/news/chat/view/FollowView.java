package news.chat.view;

import com.norberex.common.response.BaseResponse;

import app.mvp.base.BaseView;

/**
 * View that receives the result of a request to start a chat.
 */
public interface FollowView extends BaseView {

    void startChat(BaseResponse chatResult);

}
