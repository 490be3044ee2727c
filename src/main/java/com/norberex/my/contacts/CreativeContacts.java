/*
 * Declares a view fed a StatisticsBean, and a presenter typed on that view whose parameterless
 * getStatistics request matches that single callback.
 */
package com.norberex.my.contacts;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.my.bean.StatisticsBean;

public class CreativeContacts {
    public interface IView extends IBaseView {

        void showSuccess(StatisticsBean data);

    }

    public interface IPresenter extends IBasePresenter<IView> {
        void getStatistics();
    }
}
