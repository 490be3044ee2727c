/*
 * Extends MedalDetailView with one callback receiving a single RespSingleMedal.
 */
package my.contract.medal;

import com.norberex.my.bean.RespSingleMedal;
import my.medal.view.MedalDetailView;

/**
 * 单次勋章
 */
public interface SingleMedalView extends MedalDetailView {
    void showSingleMedal(RespSingleMedal singleMedal);
}
