/*
 * View contract that receives a list of comments to display.
 */
package moment.comment.view;

import com.norberex.basebean.CommentBean;

import app.mvp.base.BaseView;

import java.util.List;

/**
 * Description: 评论列表视图接口
 */
public interface CommentListView extends BaseView {

    void showComments(List<CommentBean> comments);
}
