/*
 * Declares the view and presenter contracts for the image-and-video detail screen. The presenter
 * takes requests for detail, delete, praise and follow, and the view receives each outcome through
 * its show methods.
 */
package com.norberex.home.details.dynamic.imageandvideo;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.bean.ZanBean;
import com.norberex.home.bean.DynamicDetailBean;

public class DynamicImageAndVideoContacts {

    /**
     * Package-private, so only types in this package can implement these contracts.
     */
    interface IView extends IBaseView {
        //设置数据
        void showDetail(DynamicDetailBean bean);

        //赞/取消赞
        void showPraise(ZanBean bean, String cid, int isPraise);

        //删除动态
        void showDelete();

        //关注用户
        void showFollow(int follow);

    }

    interface IPresenter extends IBasePresenter<IView> {

        //获取瀑布流动态详情实体bean
        DynamicDetailBean getDynamicDetail();

        //请求详情
        void requestDetail(String cid, String type, String froUid);

        //请求删除动态
        void requestDelete(String cid);

        //赞/取消赞
        void requestPraise(String cid, int isPraise);

        //关注用户
        void requestFollow(int follow,int uid);
    }
}
