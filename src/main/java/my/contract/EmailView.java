/*
 * Extends BaseView with a single callback that delivers an EmailBean to the view.
 */
package my.contract;

import app.mvp.base.BaseView;
import com.norberex.my.bean.EmailBean;

public interface EmailView extends BaseView {
    void showEmail(EmailBean emailBean);
}
