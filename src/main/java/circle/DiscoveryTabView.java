/*
 * View contract through which the discovery tab data is delivered.
 */
package circle;

import com.norberex.home.bean.topic.DiscoveryTabBean;

import app.mvp.base.BaseView;

public interface DiscoveryTabView extends BaseView {
    void showDiscoveryTab(DiscoveryTabBean tableBeans);
}
