package app.my.work.view;

import com.norberex.my.bean.PendingWorksBean;
import com.norberex.my.bean.WorkInfoBean;

import app.mvp.base.BaseView;

import java.util.List;

/**
 * Screen contract for a user's works: a page of the works still pending, or a list of the other
 * works.
 */
public interface PendingWorksView extends BaseView {
      void showWorks(List<WorkInfoBean> works);
      void showPendingWork(PendingWorksBean work);
}
