/*
 * Declares one callback that receives a list of user info entries to show.
 */
package home.flow.mvp;

import app.mvp.base.BaseView;

import com.norberex.basebean.RespUserInfo;

import java.util.List;

public interface UserListView extends BaseView {

    void showUserList(List<RespUserInfo> list);
}
