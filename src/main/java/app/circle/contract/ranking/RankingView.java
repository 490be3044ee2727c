/*
 * Comment-capable view contract that either receives a list of ranking users or shows an empty
 * state.
 */
package app.circle.contract.ranking;

import com.norberex.basebean.RespRankingUser;

import app.comment.model.CommentView;

import java.util.List;

public interface RankingView extends CommentView {
    void showRankingUsers(List<RespRankingUser> rankingUsers);

    void showRankingEmpty();
}
