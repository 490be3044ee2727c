/*
 * View contract told which position's like state changed and given loaded comment data.
 */
package moment.comment.callback;

import com.norberex.basebean.RespCommentBean;

import app.mvp.base.BaseView;

/**
 * Description: 评论操作接口
 */
public interface CommentActionView extends BaseView {

    void onLikeChanged(int postion);

    void onCommentLoaded(RespCommentBean data);
}
