/*
 * Defines the contract between the work video detail screen and its presenter: the presenter loads
 * a work's detail by id and reports back through one success or one failure view callback.
 */
package com.norberex.home.details.work.video.contacts;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.live.bean.WorksDetailBean2;

public class WorkDetailVideoContacts {

    public interface IView extends IBaseView {
        void showSuccessVideoDetail(boolean isRefresh, WorksDetailBean2 data);

        void showFailVideoDetail(BaseResponse data);
    }

    public interface IPresenter extends IBasePresenter<IView> {
        void getVideoDetail(boolean isRefresh, int cid);

        void getWorksDetailFailed(boolean isRefresh, int eid);

    }
}
