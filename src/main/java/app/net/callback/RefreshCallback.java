package app.net.callback;

import app.mvp.base.BaseView;

/**
 * View-side callback told when a store setting has been saved.
 */
public interface RefreshCallback extends BaseView {
    void onStoreSettingSaved();
}
