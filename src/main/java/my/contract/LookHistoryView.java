/*
 * Extends BaseView with one callback that receives a LookHistoryBean list.
 */
package my.contract;

import app.mvp.base.BaseView;
import com.norberex.my.bean.LookHistoryBean;

import java.util.List;

public interface LookHistoryView extends BaseView {
    void showLookHistory(List<LookHistoryBean> lookHistoryBeanList);
}
