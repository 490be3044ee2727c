package app.login.callback;

import app.mvp.base.BaseView;
import com.norberex.basebean.VisitorData;

/**
 * View contract for visitor setup; plain messages and the phone number found for one-tap binding
 * arrive through separate methods.
 */
public interface VisitorCallback extends BaseView {

    void onVisitorInfo(VisitorData visitorData);

    void showMessage(String msg);

    void showPhoneNumber(String phone);
}
