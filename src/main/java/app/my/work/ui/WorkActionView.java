package app.my.work.ui;

import app.mvp.base.BaseView;

/**
 * Screen callbacks for a saved user-info change and for a failed upload or save.
 */
public interface WorkActionView extends BaseView {
    void onUserInfoSaveFailed();

    void onUserInfoSaved();
}
