/*
 * Declares the home tab screen's callbacks, each handing it one fetched result: the tab list, the
 * app registration info, the chat count, the stay energy as text, the default search, and the tab
 * position to select.
 */
package home.flow.mvp;

import app.mvp.base.BaseView;

import com.norberex.basebean.AppInfoRegister;
import com.norberex.basebean.SearchDefault;
import com.norberex.home.flow.resp.RespChattingNum;
import com.norberex.home.flow.resp.RespTabsBean;

import java.util.List;

public interface HomeTabView extends BaseView {
    void showTabs(List<RespTabsBean> list);

    void showAppInfo(AppInfoRegister bean);

    void showChattingNum(RespChattingNum bean);

    void showStayEnergy(String energy);

    void showSearchDefault(SearchDefault bean);

    void showSelectedTab(int position);
}
