/*
 * View contract through which the discovery screen receives activity detail, topic info, prize
 * application results, switch settings and prize info.
 */
package circle.discovery;

import com.norberex.basebean.DynamicSwitchDto;
import com.norberex.basebean.PrizeInfoDto;

import app.mvp.base.BaseView;

import java.util.List;

public interface DiscoveryView extends BaseView {

    /**
     * Shows the loaded activity detail.
     */
    void showActiveDetail();

    void showTopicInfo();

    void onPrizeApplied();

    void showSwitches(List<DynamicSwitchDto> switches);

    void showPrizeInfo(PrizeInfoDto prizeInfo);

}
