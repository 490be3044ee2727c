package my.contract;

import app.mvp.base.BaseView;
import com.norberex.my.bean.RespMedalList;

import java.util.List;

/**
 * Receives the medal list; completion is signalled separately.
 */
public interface MedalListPageView extends BaseView {
    void showMedalList(List<RespMedalList> medalListList);

    void onMedalListDone();
}
