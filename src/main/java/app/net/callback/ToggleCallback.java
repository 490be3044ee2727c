package app.net.callback;

import app.mvp.base.BaseView;

/**
 * View-side callback told when something opens or closes.
 */
public interface ToggleCallback extends BaseView {
    void onOpen();

    void onClose();
}
