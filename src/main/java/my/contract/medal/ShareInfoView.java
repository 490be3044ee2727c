/*
 * Extends MedalDetailView with one callback delivering a RespShareInfo for sharing.
 */
package my.contract.medal;

import com.norberex.my.bean.RespShareInfo;
import my.medal.view.MedalDetailView;

/**
 * 分享内容
 */
public interface ShareInfoView extends MedalDetailView {
    void showSharedInfo(RespShareInfo shareInfo);
}
