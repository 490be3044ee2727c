/*
 * Holds the presenter and view contracts for the user home screen, where each presenter request
 * (home info, activity data, top tabs) has a matching view callback that receives its result.
 */
package com.norberex.my;

import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.my.bean.MineActiveData;
import com.norberex.my.bean.TabBannerBean;
import com.norberex.basebean.RespUserHomeInfo;

import java.util.List;
import java.util.Map;

public class MyContacts {

    public interface IPresenter {

        void getUserHomeInfo(Map<String, Object> params);

        void requestActiveData();

        void requestTopTab();

    }

    public interface ViewI extends IBaseView {

        void showView(RespUserHomeInfo userHomeInfoBean);

        /**
         * Despite its name, this view method receives the loaded list and pairs with the presenter
         * method of the same name.
         */
        void requestActiveData(List<MineActiveData> activeData);

        void showTopTab(TabBannerBean tabBannerBean);
    }
}
