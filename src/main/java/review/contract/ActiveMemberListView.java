/*
 * MVP view contract whose single callback hands the view a list of ActiveCenterTabBean items to
 * display.
 */
package review.contract;

import com.norberex.review.bean.ActiveCenterTabBean;

import app.mvp.base.BaseView;

import java.util.List;

public interface ActiveMemberListView extends BaseView {

    void showActiveMemberList(List<ActiveCenterTabBean> tabBeans);

}
