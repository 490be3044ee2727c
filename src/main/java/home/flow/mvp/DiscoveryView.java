/*
 * Declares one callback that receives a discovery result to display.
 */
package home.flow.mvp;

import app.mvp.base.BaseView;

import com.norberex.home.flow.resp.DiscoveryBean;

public interface DiscoveryView extends BaseView {
    void showDiscovery(DiscoveryBean bean);
}
