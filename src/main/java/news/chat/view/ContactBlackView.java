/*
 * View callbacks: showUserInfo receives a RespChatUserInfo, and onBlackResult receives the
 * request's raw BaseResponse.
 */
package news.chat.view;

import com.norberex.common.response.BaseResponse;
import com.norberex.news.bean.RespChatUserInfo;

import app.mvp.base.BaseView;

/**
 * description ：添加/移除黑名单
 */

public interface ContactBlackView extends BaseView {

    void showUserInfo(RespChatUserInfo userInfo);

    void onBlackResult(BaseResponse blackResult);

}
