/*
 * View contract that receives a list of paper entries to display.
 */
package circle.paper;

import com.norberex.circle.bean.ZPaperBean;

import app.mvp.base.BaseView;

import java.util.List;

public interface PaperView extends BaseView {

    void showPapers(List<ZPaperBean> list);
}
