/*
 * Extends BaseView with one callback that passes a MobileBean to the view.
 */
package my.contract;

import app.mvp.base.BaseView;
import com.norberex.my.bean.MobileBean;

/**
 * 手机回调
 */
public interface MobileCallbackView extends BaseView {
    void showMobileCallback(MobileBean mobileBean);
}
