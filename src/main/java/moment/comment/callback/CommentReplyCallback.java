/*
 * Delivers a loaded list of comment replies, or an error message instead.
 */
package moment.comment.callback;

import com.norberex.basebean.CommentBean;

import java.util.ArrayList;

/**
 * Description: 评论回复回调
 */
public interface CommentReplyCallback {

    void onRepliesLoaded(ArrayList<CommentBean.ReplyBean> replies);

    void onError(String error);
}
