package forward.contract;

import app.mvp.base.BaseView;

import com.norberex.home.content.resp.PraiseBean;

import java.util.List;

/**
 * View callback for a toggled follow and the praise list.
 */
public interface PraiseView extends BaseView {
    void onFollowToggled(int position);
    void onPraiseListLoaded(List<PraiseBean> beans);
}
