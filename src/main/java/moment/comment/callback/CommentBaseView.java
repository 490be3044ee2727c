package moment.comment.callback;

import app.mvp.base.BaseView;

/**
 * Description: 评论基础视图接口
 */
public interface CommentBaseView extends BaseView {
}
