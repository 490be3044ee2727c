/*
 * View contract with two hooks: one receives an InterestedBean result, the other signals
 * completion.
 */
package app.login.callback;

import app.mvp.base.BaseView;
import com.norberex.login.bean.InterestedBean;

public interface InterestedCallback extends BaseView {

    void onInterestedResult(InterestedBean interestedBean);

    void onInterestedFinish();
}
