package app.login.callback;

import app.mvp.base.BaseView;

/**
 * View contract for a loading step: a loading flag toggle plus a completion signal.
 */
public interface LoadingCallback extends BaseView {

    void onComplete();

    void setLoading(boolean isLoading);
}
