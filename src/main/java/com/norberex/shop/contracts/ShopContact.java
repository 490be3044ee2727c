/*
 * Defines the shop listing contract. The presenter makes separate requests for banners,
 * categories, filters, price ranges and sort options. Only banners and filters have view
 * callbacks, so categories, sort options and price ranges are read back through the presenter's
 * getters.
 */
package com.norberex.shop.contracts;

import com.norberex.basecore.base.inter.IBaseModel;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.shop.bean.resp.RespBanner;
import com.norberex.shop.bean.resp.RespCateList;
import com.norberex.shop.bean.resp.RespFilerList;
import com.norberex.shop.bean.resp.RespPriceList;
import com.norberex.shop.bean.resp.RespSortList;

import java.util.List;

public interface ShopContact {

    public interface IModel extends IBaseModel {
    }

    public interface IView extends IBaseView {
        //分页轮播图
        void showBanner(List<RespBanner> banners);

        //筛选列表
        void showFilterList(List<RespFilerList> respFilerLists);
    }

    /**
     * setPageNum takes a refresh flag rather than a number, so the page value that getPageNum
     * returns is worked out inside the presenter.
     */
    public interface IPresenter extends IBasePresenter<IView> {
        //获取banner
        void reqBanner();

        //分类列表
        void reqCateList();

        //筛选列表
        void reqFilerList();

        //价格范围
        void reqPriceList();

        //排序方式
        void reqSortList();

        //获取分类列表
        List<RespCateList> getCateList();

        //排序方式
        List<RespSortList> getSortList();

        //价格范围
        List<RespPriceList> getPriceList();

        //获取当前页
        public int getPageNum();

        //设置页数
        public void setPageNum(boolean isRefresh);
    }
}
