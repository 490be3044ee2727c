package my.contract;

import app.mvp.base.BaseView;
import com.norberex.my.bean.OtherCountBean;

import java.util.List;

/**
 * View contract for a list of other-count items plus the bind or unbind result of one account type.
 */
public interface OtherCountView extends BaseView {
    void showOtherCounts(List<OtherCountBean> otherCountBeanList);

    void showCountMessage(int type, String accountType);
}
