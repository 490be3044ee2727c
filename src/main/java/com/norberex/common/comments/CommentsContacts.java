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
         * Shows a live stream's comment list with its comment and share counts; lastCommentId is the
         * id the page was loaded after (0 for the first page).
         */
        void showLiveCommentsList(String commentNum, String shareNum, List<CommentLiveBean> liveList, int lastCommentId); //直播评论列表信息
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
