package app.login.callback;

import app.mvp.base.BaseView;
import com.norberex.basebean.VisitorData;

/**
 * View contract for login; account login hands over username and password, and visitor login hands
 * over visitor data.
 */
public interface LoginCallback extends BaseView {

    void onAccountLogin(String username, String password);

    void onVisitor(VisitorData visitorData);
}
