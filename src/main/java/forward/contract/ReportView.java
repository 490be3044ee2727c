package forward.contract;

import app.mvp.base.BaseView;

import com.norberex.common.response.BaseResponse;
import com.norberex.home.content.resp.ReportBean;

import java.util.List;

/**
 * View callback for report reasons, or for a submitted report.
 */
public interface ReportView extends BaseView {
    void onReportReasonsLoaded(List<ReportBean> list);
    void onReportSubmitted(BaseResponse response);
}
