package com.norberex.common.presenter.contracts;

import android.widget.FrameLayout;

import com.norberex.basecore.base.inter.IBaseView;

/**
 * This presenter does not extend IBasePresenter, so it has no attach/detach lifecycle from that
 * interface.
 */
public interface CommonContracts {
    interface IView extends IBaseView {
    }

    interface IPresenter {
        /**
         * 获取消息中心未读条数
         */
        void requestChattingNum();

        /**
         * 关注或取消关注
         */
        void reqFollow(int userId, int type, int source);

        /**
         * 点赞
         */
        void reqPraise(int type, int id, PraiseCallback cb);

        /**
         * 获取积分
         */
        void requestScore();

        /**
         * 在容器中显示Asset中的SVGA动画
         *
         * @param filePath Asset文件路径
         */
        void svgaShowFromAsset(FrameLayout frameLayout, String filePath);
    }

    /**
     * Reports the outcome of a like, with the like type that was applied and the content's id.
     */
    interface PraiseCallback {
        void result(boolean isSucceed, int type, int contentId);
    }
}
