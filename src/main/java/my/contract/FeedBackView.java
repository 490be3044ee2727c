/*
 * Extends BaseView with one callback for the feedback list and one, without payload, for a
 * submitted feedback.
 */
package my.contract;

import app.mvp.base.BaseView;
import com.norberex.my.bean.FeedBackBean;

import java.util.List;

/**
 * 我的反馈
 */
public interface FeedBackView extends BaseView {
    void showFeedBacks(List<FeedBackBean> feedBackBeanList);

    void onFeedbackSubmitted();
}
