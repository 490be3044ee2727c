/*
 * MVP view contract through which a loaded forward bean is delivered.
 */
package forward.contract;

import app.mvp.base.BaseView;

import com.norberex.home.content.resp.ForwardBean;

public interface ForwardView extends BaseView {
    void onForwardLoaded(ForwardBean bean);
}
