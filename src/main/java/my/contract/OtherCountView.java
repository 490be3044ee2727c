package my.contract;

import app.mvp.base.BaseView;
import com.norberex.my.bean.OtherCountBean;

import java.util.List;

/**
 * View contract for a list of other-count items plus updates to a single count by position.
 */
public interface OtherCountView extends BaseView {
    void showOtherCounts(List<OtherCountBean> otherCountBeanList);

    void showCountMessage(int position, String count);
}
