/*
 * View contract that declares no methods of its own beyond BaseView.
 */
package app.login.callback;

import app.mvp.base.BaseView;

public interface MarkerCallback extends BaseView {
}
