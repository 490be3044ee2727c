package app.net.callback;

import app.mvp.base.BaseView;

/**
 * View-side callback asked to refresh its content.
 */
public interface RefreshCallback extends BaseView {
    void onRefresh();
}
