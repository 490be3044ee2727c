package my.contract;

import app.mvp.base.BaseView;

public interface ReloadView extends BaseView {
    /**
     * Signals the view to reload, with no payload.
     */
    void onReload();
}
