package com.norberex.home.main.recomment.contracts;

import com.norberex.basebean.RespFeedRecommend;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

import java.util.ArrayList;

/**
 * <pre>
 *     desc  : 推荐页面 短视频
 * </pre>
 */
public interface RecommendVideoContracts {

    interface IView extends IBaseView {
        void showData(ArrayList<RespFeedRecommend> respFeedRecommends);

        void showLoading();

        void dismissLoading();

        void exit();
    }

    interface IPresenter extends IBasePresenter<IView> {
        /**
         * cid is sent as the cid; paging also depends on the next id the presenter keeps.
         */
        void reqFeedRecommend(int cid);

        void reqFeedRecommendFailed(int eid);

        void requestShield(int id);

        void requestDelete(int role, int id);
        /**
         * 1 makes a successful delete close the view; the presenter defaults to 2.
         */
        void setDeleteType(int type);

        /**
         * True until a response gives a non-empty next id.
         */
        boolean isFirstPage();

        ArrayList<RespFeedRecommend> getData();
    }
}
