package app.login.callback;

import app.mvp.base.BaseView;
import com.norberex.basebean.VisitorData;
import com.norberex.login.bean.BindFlagBean;

/**
 * View contract for the bind-flag check; it can also receive visitor data or the phone number that
 * the one-tap check found.
 */
public interface BindFlagCallback extends BaseView {

    void onBindFlag(BindFlagBean flag);

    void onVisitor(VisitorData visitorData);

    void onMobileFetched(String phone);
}
