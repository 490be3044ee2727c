/*
 * Extends BaseView with one callback that delivers a StatisticsBean to the view.
 */
package my.contract;

import app.mvp.base.BaseView;
import com.norberex.my.bean.StatisticsBean;

public interface StatisticsView extends BaseView {
    void showStatistics(StatisticsBean statisticsBean);
}
