package com.norberex.common.comments;

import com.norberex.basebean.CommentBean;
import com.norberex.basebean.CommentLiveBean;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

import java.util.List;

public interface CommentsContacts {


    /**
     * View side of the comment list contract, implemented by screens showing top-level comments.
     */
    interface IView extends IBaseView {

        void showList(List<CommentBean> list);

        void showPraise(int position);

        /**
         * Shows a live stream's comment list with its title, content and total count.
         */
        void showLiveCommentsList(String title, String content, List<CommentLiveBean> liveList, int total); //直播评论列表信息
    }

    interface IPresenter extends IBasePresenter<IView> {

        /**
         * type is the sort order and page the page to load for content cid.
         */
        void requestCommentsList(int cid, int type, int page);

        void requestPraise(String id, int type, int position);

        void requestLiveCommentsList(int live_id, int lastCommentId);

        void requestVoteComments(int commentId, int pageNum);
    }
}
