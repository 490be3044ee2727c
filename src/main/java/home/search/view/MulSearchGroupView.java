/*
 * Callbacks for the group search screen: group results with an isRefresh flag, a join toggle at a
 * list position, or an error.
 */
package home.search.view;

import com.norberex.common.response.BaseResponse;
import com.norberex.home.search.resp.MulSearchBean;

import app.mvp.base.BaseView;

public interface MulSearchGroupView extends BaseView {

    void showGroupList(boolean isRefresh, MulSearchBean.GroupListBean bean); //组队
    void onMemberToggled(int position);//切换加入
    void onGroupListError(BaseResponse response);//组队错误

}
