package app.comment.model;

import app.mvp.base.BaseView;

public interface CommentView extends BaseView {
    /**
     * Page size used for paged loading.
     */
    int getPageSize();

    void finishPageLoad();

    int getPage();
}
