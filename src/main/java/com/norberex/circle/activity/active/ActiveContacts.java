/*
 * Contracts for the activity detail screen. The presenter loads an activity by id and works out
 * its stage and the user's standing, and the view gets one show call for each resulting state.
 */
package com.norberex.circle.activity.active;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

public class ActiveContacts {
    public interface IPresenter extends IBasePresenter<IView> {
        void getActiveView(int activity_Id);

        void joinPrizeActive();

        void joinTopicActive();

        void joinTrialActive();

        void refreshScore();

        void setUserStatus();

        void getCurrentTime();
    }

    public interface IView extends IBaseView {
        void showView();

        void showError();

        void showApplyEnd();

        /**
         * day is the number of whole days left. ActivePresenter passes 0 when a day or less
         * remains.
         */
        void showApplying(int day);

        void showTopicInfo();

        void showTopicActiveView();

        void showEnd();

        void showStart(int day);

        void showTrial(int day);

        void showTrialActiveView();
    }
}
