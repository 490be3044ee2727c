/*
 * Groups the view, presenter and result-listener interfaces for the share and operate feature
 * around a piece of content. IPresenter declares the requests: content status, follow, shield,
 * block, top, delete, report, copy, poster and share calls for a chosen SHARE_MEDIA.
 * OnResultListener declares the callbacks that report results back, such as which buttons to show
 * and the share data to use.
 */
package com.norberex.common.share;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import com.google.gson.JsonObject;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.norberex.basebean.ShareBean;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.share.widget.RemindDialog;

public interface ShareContacts {
    /**
     * Adds no members beyond IBaseView.
     */
    interface IView extends IBaseView {

    }

    /**
     * Most requests return nothing, so their results have to come back through OnResultListener.
     * goPrivate instead returns the RemindDialog it creates for the caller to hold.
     */
    interface IPresenter {
        /**
         * 获取操作内容的状态
         */
        void reqContentStatus();

        /**
         * 请求操作内容
         */
        void reqOperateContent(int operateType, String relatedId);

        /**
         * 活动分享
         */
        void reqActivityShare(SHARE_MEDIA board);

        /**
         * 话题分享
         */
        void topicShare(SHARE_MEDIA board);

        /**
         * 关注用户
         */
        void requestAttention();



        /**
         * 屏蔽用户
         */
        void requestShield();

        /**
         * 置顶
         */
        void requestTop(int type);

        /**
         * 拉黑用户
         */
        void requestBlock();

        /**
         * 分享 内容相关拉取
         */
        void requestShareUrl(String content_id, SHARE_MEDIA per);

        /**
         * 复制分享
         */
        void requestCopy(Activity context, SHARE_MEDIA per);

        /**
         * 复制分享
         */
        void requestCopy(Activity context);

        /**
         * 删除
         */
        void requestDelete();

        /**
         * 举报
         */
        void goReport(int reportType);

        /**
         * 匿名
         */
        RemindDialog goPrivate(FragmentManager manager);

        /**
         * 分享海报
         */
        void goSharePoster();

        /**
         * 加入话题
         */
        void joinTopic(int topicSource);


        /**
         * 分享 内容相关拉取
         */
        void requestUmShare(SHARE_MEDIA per);
    }


    /**
     * showShare is overloaded: one form takes no data, and the other takes an id, an image id and
     * a join state.
     */
    interface OnResultListener {

        /**
         * Asks the listener to close the dialog that hosts the options.
         */
        void dismissDialog();

        /**
         * isMine reports whether the content belongs to the current user.
         */
        void showStatus(boolean isMine);

        void showShare();

        /**
         * 显示关注按钮
         *
         * @param isFollow
         */
        void showFollow(boolean isFollow);

        /**
         * 显示关注按钮
         *
         * @param isFollow
         */
        void showAttention(boolean isFollow);

        /**
         * 显示拉黑按钮
         *
         * @param isBlock
         */
        void showBlock(boolean isBlock);

        /**
         * @param id        id
         * @param image_id  图片id
         * @param joinState 加入状态
         */
        void showShare(int id, int image_id, int joinState);

        /**
         * @param data
         * @param id
         * @param per
         */
        void showTopicshare(JsonObject data, int id, SHARE_MEDIA per);

        /**
         * Carries a ShareBean plus the target SHARE_MEDIA, the result form paired with
         * requestUmShare.
         */
        void showUmShare(ShareBean data, SHARE_MEDIA per);


    }
}
