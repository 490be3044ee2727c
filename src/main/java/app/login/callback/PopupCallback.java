/*
 * View contract with three load hooks, which receive a RespWindowBean, a RespBubbleBean and a
 * RecommendActBean respectively.
 */
package app.login.callback;

import app.mvp.base.BaseView;
import com.norberex.basebean.RecommendActBean;
import com.norberex.login.bean.RespBubbleBean;
import com.norberex.login.bean.RespWindowBean;

public interface PopupCallback extends BaseView {

    void onWindowLoaded(RespWindowBean result);

    void onBubbleLoaded(RespBubbleBean result);

    void onRecommendActLoaded(RecommendActBean recommendActBean);
}
