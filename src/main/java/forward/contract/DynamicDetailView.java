/*
 * MVP view contract that receives a loaded dynamic detail bean.
 */
package forward.contract;

import app.mvp.base.BaseView;

import com.norberex.home.content.resp.DynamicDetailBean;

public interface DynamicDetailView extends BaseView {
    void onDynamicDetailLoaded(DynamicDetailBean detail);
}
