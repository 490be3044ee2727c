package app.net.callback;

import app.mvp.base.BaseView;

/**
 * View-side callback with a show step and a hide step.
 */
public interface SimpleCallback extends BaseView {
    void onShow();

    void onHide();
}
