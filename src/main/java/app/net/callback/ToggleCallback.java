package app.net.callback;

import app.mvp.base.BaseView;

/**
 * View-side callback told when the status check or the content check has passed.
 */
public interface ToggleCallback extends BaseView {
    void onContentChecked();

    void onStatusChecked();
}
