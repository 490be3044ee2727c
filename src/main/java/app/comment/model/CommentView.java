package app.comment.model;

import app.mvp.base.BaseView;

public interface CommentView extends BaseView {
    /**
     * Page index used for paged comment loading.
     */
    int getPageIndex();

    void refreshComments();

    int getCommentCount();
}
