package forward.contract;

import app.mvp.base.BaseView;

import com.norberex.home.content.resp.PraiseBean;

import java.util.List;

/**
 * View callback for the praise count and praise list.
 */
public interface PraiseView extends BaseView {
    void onPraiseCountLoaded(int bean);
    void onPraiseListLoaded(List<PraiseBean> beans);
}
