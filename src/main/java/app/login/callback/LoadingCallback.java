package app.login.callback;

import app.mvp.base.BaseView;

/**
 * View contract for a password reset: whether a captcha was sent, plus a completion signal.
 */
public interface LoadingCallback extends BaseView {

    void onComplete();

    void onCaptchaSent(boolean success);
}
