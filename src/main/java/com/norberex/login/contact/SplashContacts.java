package com.norberex.login.contact;

import com.norberex.basebean.VisitorData;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.login.bean.InterestedBean;
import com.norberex.login.bean.SplashBannerData;

/**
 * Contract between the splash screen and its presenter: app info, start-screen ad, visitor login
 * and the first-login report.
 */
public class SplashContacts {
    public interface IView extends IBaseView {
        /**
         * The start-screen ad to cache for the next launch.
         */
        void showScreen(SplashBannerData bean);

        /**
         * "0" when the server says this is not a first login, any other value otherwise.
         */
        void showFirstLogin(String isFirst);

        void showVisitor(VisitorData data);

        void showInterested(InterestedBean bean);
    }

    public interface IPresenter extends IBasePresenter<IView> {
        void requestAppInfo();

        void requestScreen(String deviceId);

        void requestVisitor();

        void requestFirstLogin();

        void uploadChannel();
    }
}
