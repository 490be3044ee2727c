/*
 * MVP view contract; showActiveTitleList hands the view a list of ActiveCenterTabBean entries.
 */
package review.contract;

import com.norberex.review.bean.ActiveCenterTabBean;

import app.mvp.base.BaseView;

import java.util.List;

public interface ActiveTitleListView extends BaseView {

    void showActiveTitleList(List<ActiveCenterTabBean> tabBeans);

}
