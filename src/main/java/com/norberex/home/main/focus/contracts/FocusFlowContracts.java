/*
 * Contract between a content-flow view and its presenter. The presenter declares requests for
 * loading, refreshing, paging, deleting, shielding, group follows and several flow kinds. The view
 * declares loading, empty, no-network and login states, plus callbacks for flow results and
 * article details.
 */
package com.norberex.home.main.focus.contracts;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.home.main.focus.callback.IFlowData;
import com.norberex.home.flow.resp.RespArticle;
import com.norberex.home.main.recomment.resp.RespFocusFlow;

import java.util.ArrayList;

public interface FocusFlowContracts {
    interface IView extends IBaseView {
        void dismissLoading();

        void showLoading();

        void showNoNet();

        void showEmpty();

        void showLogin();
        // 关注
        void showSuccess(ArrayList<RespFocusFlow> data);

        void setArticleData(RespArticle.DetailInfoBean data);

        /**
         * The IFlowData type is raw here, so a receiver of any data type can be registered.
         */
        void setFlowCallback(IFlowData iFlowData);

        /**
         * Gives callers outside the view access to its SmartRefreshLayout.
         */
        SmartRefreshLayout getSmartRefreshLayout();

    }

    interface IPresenter {
        void requestShield(int id);
        void reqAllContent();
        void reqGroupFollow(int type, int circleId);
        void requestDelete(int id,int type);
        void reqLoadData();
        void reqRefreshData();
        void reqLoadMore();
        void reqDiscovery();
        void getFocusFlow();
        // 好评晒单
        void reqProductReview();
        // 话题帖
        void reqTopicRecommend();
        //推荐流
        void reqRecommendFlow();
    }
}
