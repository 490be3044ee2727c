package app.login.callback;

import app.mvp.base.BaseView;
import com.norberex.basebean.VisitorData;

/**
 * View contract for visitor setup; the captcha sent for binding and the phone number found for
 * one-tap binding arrive through separate methods.
 */
public interface VisitorCallback extends BaseView {

    void onVisitorInfo(VisitorData visitorData);

    void onCaptchaSent(String captcha);

    void showPhoneNumber(String phone);
}
