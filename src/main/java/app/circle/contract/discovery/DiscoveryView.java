/*
 * View contract that receives a loaded DiscoveryBean to display.
 */
package app.circle.contract.discovery;

import com.norberex.circle.bean.DiscoveryBean;

import app.mvp.base.BaseView;

public interface DiscoveryView extends BaseView {
    void showDiscovery(DiscoveryBean discoveryBean);
}
