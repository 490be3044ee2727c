package my.contract.medal;

import com.norberex.my.bean.RespMedalShare;
import my.medal.view.MedalDetailView;

/**
 * 获取勋章分享内容
 */
public interface MedalShareView extends MedalDetailView {
    /**
     * 勋章分享配置
     */
    void showMedalShare(RespMedalShare medalShare);
}
