/*
 * Declares the contract between the live work-detail screen and its presenter: the view calls the
 * presenter's three requests, and the presenter reports each outcome through the matching view
 * callback.
 */
package com.norberex.home.details.work.live.contacts;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.content.resp.LiveBean;
import com.norberex.live.bean.WorksDetailBean2;

public class WorkDetailLiveContacts {

    public interface IPresenter extends IBasePresenter<IView> {
        /**
         * The presenter hands isRefresh back unchanged to showSuccessLiveDetail.
         */
        void getLiveDetail(boolean isRefresh, int cid);

        void getLiveStatus(String contentId, String isNeedPullVideoUrl);

        void publishLive(String nickname,String cid,String content);
    }

    public interface IView extends IBaseView {
        void showSuccessLiveDetail(boolean isRefresh, WorksDetailBean2 work);

        void showFailLiveDetail(BaseResponse baseResponse);

        void getLiveStatus(BaseResponse<LiveBean> liveBeanBaseResponse);

        /**
         * On failure only msg is set and the other values are null; on success msg is null and the
         * posted values come back with the new comment id.
         */
        void publishLiveResult(boolean success,String msg,String nickname,String cid,String content, Integer id);
    }
}
