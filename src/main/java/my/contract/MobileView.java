/*
 * Extends BaseView with one callback receiving a MobileBean as its only payload.
 */
package my.contract;

import app.mvp.base.BaseView;
import com.norberex.my.bean.MobileBean;

public interface MobileView extends BaseView {
    void showMobile(MobileBean mobileBean);
}
