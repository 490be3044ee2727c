/*
 * Declares the feed screen's callbacks: show a list of recommended feeds, or exit.
 */
package home.flow.mvp;

import app.mvp.base.BaseView;

import com.norberex.home.flow.resp.RespFeedRecommend;

import java.util.ArrayList;

public interface FeedView extends BaseView {

    void showFeeds(ArrayList<RespFeedRecommend> list);

    void exit();
}
