/*
 * Declares the poster detail screen's contract: the presenter loads a work's detail and an H5
 * record, and the view gets a success or failure callback for each.
 */
package com.norberex.home.details.work.poster.contacts;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.flow.resp.H5Bean;
import com.norberex.live.bean.WorksDetailBean2;

public class WorkDetailPosterContacts {

    public interface IPresenter extends IBasePresenter<IView> {
        /**
         * isRefresh is echoed back to showSuccessPosterDetail.
         */
        void getPosterDetail(boolean isRefresh, int cid);

        void getH5();
    }

    public interface IView extends IBaseView {
        void showSuccessPosterDetail(boolean isRefresh, WorksDetailBean2 work);

        void showFailPosterDetail(BaseResponse baseResponse);

        void showSuccessH5(H5Bean h5Bean);

        void showFailH5(BaseResponse baseResponse);
    }
}
