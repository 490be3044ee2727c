/*
 * Ties the report screen's view to its presenter. The presenter loads the report categories and
 * submits a report with images. It hands results back through showReportList and reportSuccess.
 */
package com.norberex.home.report;

import com.luck.picture.lib.entity.LocalMedia;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.content.resp.ReportBean;

import java.util.HashMap;
import java.util.List;

public interface WorkReportContacts {

    interface IView extends IBaseView {
        void showReportList(List<ReportBean> beanList);

        void reportSuccess(BaseResponse beanList);
    }

    interface IPresenter extends IBasePresenter<WorkReportContacts.IView> {
        void getReportList();

        /**
         * The presenter sends a type of 1 to the works endpoint, and any other value to the
         * chat-report endpoint.
         */
        void submitReport(HashMap<String, Object> map, List<LocalMedia> mediaList, int type);
    }
}
