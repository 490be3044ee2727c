package app.my.work.view;

import com.norberex.my.bean.PendingWorksBean;
import com.norberex.my.bean.WorkInfoBean;

import app.mvp.base.BaseView;

import java.util.List;

/**
 * Screen contract for works that are still pending: a list of them, or one pending item on its
 * own.
 */
public interface PendingWorksView extends BaseView {
      void showPendingWorks(List<WorkInfoBean> works);
      void showPendingWork(PendingWorksBean work);
}
