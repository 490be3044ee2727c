/*
 * View callbacks that receive the user's activity list, home profile info and tab banner for
 * display.
 */
package my.view;

import com.norberex.basebean.RespUserHomeInfo;
import com.norberex.my.bean.MineActiveData;
import com.norberex.my.bean.TabBannerBean;

import app.mvp.base.BaseView;

import java.util.List;

public interface MineView extends BaseView {

    void showActives(List<MineActiveData> activeData);

    void showUserHomeInfo(RespUserHomeInfo data);

    void showBanner(TabBannerBean bannerBean);
}
