/*
 * Declares one callback that receives the list of review tabs to display.
 */
package home.flow.mvp;

import app.mvp.base.BaseView;

import com.norberex.home.flow.resp.RespReviewTab;

import java.util.List;

public interface ReviewTabView extends BaseView {
    void showReviewTabs(List<RespReviewTab> list);
}
