/*
 * View contract for works detail: success passes an isHome flag with the detail, failure passes
 * the response.
 */
package forward.contract;

import app.mvp.base.BaseView;

import com.norberex.common.response.BaseResponse;
import com.norberex.home.content.resp.RespWorksDetail;

public interface WorksDetailView extends BaseView {
    void onWorksDetailLoaded(boolean isHome, RespWorksDetail detail);
    void onWorksDetailError(BaseResponse response);
}
