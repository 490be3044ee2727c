package app.my.work.ui;

import app.mvp.base.BaseView;

/**
 * Screen callbacks for an empty result and for a failure.
 */
public interface WorkActionView extends BaseView {
    void showEmpty3();

    void showError4();
}
