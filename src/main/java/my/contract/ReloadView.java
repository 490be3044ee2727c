package my.contract;

import app.mvp.base.BaseView;

public interface ReloadView extends BaseView {
    /**
     * Signals the view that logout succeeded, with no payload.
     */
    void onLogoutSuccess();
}
