/*
 * View contract for works detail loading: success carries a refresh flag and the detail, failure
 * carries the response.
 */
package forward.contract;

import app.mvp.base.BaseView;

import com.norberex.common.response.BaseResponse;
import com.norberex.home.content.resp.RespWorksDetail;

public interface WorksDetailCallback extends BaseView{
    void onWorksDetailFetched(boolean isRefresh, RespWorksDetail bean);
    void onWorksDetailFailed(BaseResponse response);
}
