/*
 * View contract whose visitor data, banner data and error message each arrive through a separate
 * hook.
 */
package app.login.callback;

import app.mvp.base.BaseView;
import com.norberex.basebean.VisitorData;
import com.norberex.login.bean.SplashBannerData;

public interface SplashCallback extends BaseView {

    void onVisitor(VisitorData visitorData);

    void onSplashError(String msg);

    void onBannerLoaded(SplashBannerData splashBannerData);
}
