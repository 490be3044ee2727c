/*
 * View contract whose only hook signals success and carries no data.
 */
package app.login.callback;

import app.mvp.base.BaseView;

public interface ResultCallback extends BaseView {

    void onSuccess();
}
