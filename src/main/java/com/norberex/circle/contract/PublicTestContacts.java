/*
 * Contract for an activity screen. The presenter loads the activity, joins it, claims prizes,
 * joins topic activities and refreshes points. Each request is answered by its own view callback
 * carrying the matching bean. The view also exposes loadFail and showMistake for failures, and
 * showCurrentTime receives the time as a plain String.
 */
package com.norberex.circle.contract;

import com.norberex.basebean.TopicGeneralData;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.circle.bean.CircleAirdropBean;
import com.norberex.circle.bean.IntegralBean;
import com.norberex.circle.bean.IntegralListBean;

public class PublicTestContacts {
    public interface IView extends IBaseView {
        void showView(TopicGeneralData result);

        void joinSuccess();

        void loadFail();

        void getPoint(IntegralBean result);

        void showCurrentTime(String result);

        void showMistake();

        void joinPrizeSuccess(CircleAirdropBean result);

        void joinTopicActiveSuccess(IntegralListBean result);
    }

    public interface IPresenter extends IBasePresenter<IView> {
        void getTestView(int group_activityid);

        void joinActive(int group_activityid);

        void refreshPoint(int group_id);

        void getCurrentTime();

        void joinPrize(int awardid);

        void joinTopicActive(int id);
    }
}
