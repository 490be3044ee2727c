package my.contract;

import app.mvp.base.BaseView;
import com.norberex.basebean.RespUserHomeInfo;
import com.norberex.common.response.BaseResponse;
import com.norberex.my.bean.UserHomeShowTypeBean;

import java.util.List;

/**
 * User home tab contract: user info, tab text, show types, selected index, raw response and a
 * completion signal each arrive separately.
 */
public interface UserHomeTabView extends BaseView {
    void showUserHomeTab(RespUserHomeInfo userInfo);

    void showTabText(String tabText);

    void showShowTypes(List<UserHomeShowTypeBean> userHomeShowTypeBeanList);

    /**
     * Index of the tab to select among the delivered show types.
     */
    void showTabIndex(int position);

    void onUserHomeTabResponse(BaseResponse baseResponse);

    void onUserHomeTabDone();
}
