/*
 * Declares the contract for the home screen: the presenter fetches message counts, default search
 * data and launch-page info and writes an invitation ID, and the view receives each result through
 * its matching show method.
 */
package com.norberex.home.main;

import com.norberex.basebean.AppInfoRegister;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.home.bean.RespChattingNum;
import com.norberex.basebean.SearchDefault;

public interface HomeContacts {
    interface IPresenter {
        void requestNewsStatistics();//消息数量统计

        void getSearch();

        void reqAppInfo();//动态启动页

        void writeInvited(String invited);//写入被邀请人的ID
    }

    interface IView extends IBaseView {

        void showNewsStatistics(RespChattingNum respChattingNum);//消息数量统计

        void showCurrentItem(int position);

        void showSearch(SearchDefault searchData);

        void showAnimate(AppInfoRegister appInfoRegister);//展示动态启动页
    }
}
