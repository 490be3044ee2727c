/*
 * Pairs a presenter that asks for the server's current time and for one activity's test data with
 * a view that receives each result, or one of two failure callbacks.
 */
package com.norberex.review.contact;

import com.norberex.basebean.TopicGeneralData;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

public class HengPingContacts {


    /**
     * The type parameter ties this presenter to the IView declared below.
     */
    public interface IPresenter extends IBasePresenter<IView> {
        /**
         * 请求当前服务器时间
         */
        void requestCurrentTime();

        /**
         * 获取测试数据
         */
        void requestData(int activity_id);

    }



    public interface IView extends IBaseView {
        void loadFail();

        void showFail();

        /**
         * 测试详情
         * @param data
         */
        void showView(TopicGeneralData data);
        /**
         * 当前服务器时间
         *
         * @param currentTime
         */
        void showCurrentTime(String currentTime);

    }

}
