package app.login.callback;

import app.mvp.base.BaseView;
import com.norberex.basebean.VisitorData;

/**
 * View contract for login; the one-tap check hands over the phone number it found with its login
 * token, and visitor login hands over visitor data.
 */
public interface LoginCallback extends BaseView {

    void onMobileFetched(String mobile, String token);

    void onVisitor(VisitorData visitorData);
}
