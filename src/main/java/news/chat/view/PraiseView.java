/*
 * Adds to CommentView an empty-state callback and one receiving PraiseBean lists.
 */
package news.chat.view;

import com.norberex.home.content.resp.PraiseBean;

import java.util.List;

import app.comment.model.CommentView;

public interface PraiseView extends CommentView {

    void showNoPraise();

    void showPraiseList(List<PraiseBean> list);

}
