package my.contract;

import app.mvp.base.BaseView;
import com.norberex.my.bean.RespMedalList;

import java.util.List;

/**
 * Receives the medal list; a successful wear request is signalled separately.
 */
public interface MedalListPageView extends BaseView {
    void showMedalList(List<RespMedalList> medalListList);

    void onWearMedalSuccess();
}
