/*
 * Extends BaseView with one callback delivering a page of LookHistoryBean entries.
 */
package my.contract;

import app.mvp.base.BaseView;
import com.norberex.my.bean.LookHistoryBean;

import java.util.List;

/**
 * 我的浏览列表
 */
public interface LookHistoryPageView extends BaseView {
    void showLookHistoryPage(List<LookHistoryBean> lookHistoryBeanList);
}
