/*
 * Adds to CommentView callbacks for a UserMsgBean list and for having none.
 */
package news.chat.view;

import com.norberex.news.bean.UserMsgBean;

import java.util.List;

import app.comment.model.CommentView;

public interface UserMsgView extends CommentView {

    void showUserMessages(List<UserMsgBean> notifyResult);

    void showNoUserMessages();

}
