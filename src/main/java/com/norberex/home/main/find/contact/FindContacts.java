/*
 * Contract for the discovery tab bar: the presenter loads the tabs, the view shows them, and tabs
 * are read back by position.
 */
package com.norberex.home.main.find.contact;

import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.home.flow.resp.RespTabsBean;

import java.util.List;

public interface FindContacts {
    interface IView extends IBaseView {
        /**
         * Receives the whole tab list from one successful load.
         */
        void showTab(List<RespTabsBean> list);
    }

    interface IModel {

    }

    interface IPresenter {
        /**
         * 请求菜单列表
         */
        void getHomeTab();

        /**
         * @param position 获取对应索引数据
         */
        RespTabsBean getHomeTab(int position);
    }
}
