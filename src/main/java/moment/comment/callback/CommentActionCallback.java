/*
 * Receives the outcome of a comment request: loaded comment data, or an error message.
 */
package moment.comment.callback;

import com.norberex.basebean.RespCommentBean;

/**
 * Description: 评论操作回调
 */
public interface CommentActionCallback {

    void onCommentLoaded(RespCommentBean data);

    void onError(String error);
}
