/*
 * View contract with a single hook that receives VisitorData.
 */
package app.login.callback;

import app.mvp.base.BaseView;
import com.norberex.basebean.VisitorData;

public interface VisitorDataCallback extends BaseView {

    void onVisitor(VisitorData visitorData);
}
