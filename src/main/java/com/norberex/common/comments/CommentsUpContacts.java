/*
 * Contract between a comment-posting view and its presenter: the presenter runs the mute check,
 * sensitive-word check, media upload and submission in order, and hands the created CommentInfo to
 * showSubmit.
 */
package com.norberex.common.comments;

import com.norberex.basebean.CommentInfo;
import com.norberex.basebean.LocalMediaEntity;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.share.bean.RespPersonList;

import java.util.List;

public interface CommentsUpContacts {
    interface IView extends IBaseView {
        void showSubmit(CommentInfo commentinfo);//评论提交成功，返回评论信息
    }

    interface IPresenter extends IBasePresenter<IView> {
        void requestCheckContent(String content);//敏感词检查

        /**
         * Starts the whole chain; the other request methods are its later steps.
         */
        void requestUpComments(String content, int to_id, Integer comment_id, List<LocalMediaEntity> list, List<RespPersonList.ListBean> atList);//上传评论  父类id 父类评论id

        void requestUpMedia();//上传媒体资源  评论包含权限检查，敏感词检查，上传媒体资源,上传评论  顺序执行

        void requestSubmit();//上传评论

        void setCid(int cid);//设置评论所属内容id
    }

}
