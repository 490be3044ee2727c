package my.contract;

import app.mvp.base.BaseView;
import com.norberex.basebean.RespUserHomeInfo;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.UserHomeShowTypeBean;

import java.util.List;

/**
 * User home tab contract: user info, chat errors, show types, block results, the chat start and
 * the closed-account state each arrive separately.
 */
public interface UserHomeTabView extends BaseView {
    void showUserHomeTab(RespUserHomeInfo userInfo);

    void checkError(String message);

    void showShowTypes(List<UserHomeShowTypeBean> userHomeShowTypeBeanList);

    /**
     * Called with the new block state: 0 unblocked, 1 blocked.
     */
    void addBlackSuccess(int isBlock);

    void startChat(BaseResponse baseResponse);

    void accountLogout();
}
