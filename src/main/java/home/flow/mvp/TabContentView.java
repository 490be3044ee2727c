/*
 * Declares one callback that receives a list of tab content entries to show.
 */
package home.flow.mvp;

import app.mvp.base.BaseView;

import com.norberex.home.flow.resp.RespTabContent;

import java.util.List;

public interface TabContentView extends BaseView {

    void showTabContents(List<RespTabContent> list);
}
