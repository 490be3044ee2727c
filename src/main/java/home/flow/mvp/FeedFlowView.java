package home.flow.mvp;

import app.mvp.base.BasePresenter2;

import com.norberex.home.flow.resp.RespFeedRecommend;

import java.util.ArrayList;

/**
 * Feed contract: the recommend feed loads by work id or eid, and works are deleted or shielded by id.
 */
public interface FeedFlowView extends BasePresenter2<FeedView> {

    void shieldContent(int worksId);

    void setDeleteMode(int mode);

    void loadRecommendFeed(int worksId);

    ArrayList<RespFeedRecommend> getFeeds();

    boolean isFirstPage();

    /**
     * index is not used; worksId is the work to delete.
     */
    void deleteWorks(int index, int worksId);

    void loadFailedRecommend(int eid);
}
