/*
 * Declares the review detail contract: the presenter requests a review by id, a like on a content
 * item and a follow action on a user, and the view receives the detail, the like result, the
 * follow result or a no-network callback.
 */
package com.norberex.review.contact;

import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.bean.ZanBean;
import com.norberex.review.bean.ReviewDetailBean;

public class ReviewDetailContact {
    public interface IView extends IBaseView {

        /**
         * 无网
         */
        void showNotNetwork();

        /**
         * 请求详情
         *
         * @param reviewDetailBean
         */
        void showDetail(ReviewDetailBean reviewDetailBean);

        /**
         * 点赞请求数据
         */
        void showPraise(ZanBean bean, String mCommentId, int type);
        /*
         * 关注用户的请求数据
         * */
        void showFollow(int type);

    }

    /**
     * Unlike the other presenters here, this one does not extend IBasePresenter, so it has no view
     * type parameter.
     */
    public interface IPresenter {

        /**
         * 请求详情
         *
         * @param id
         */
        void requestDetail(int id);

        /**
         * 点赞请求数据
         */
        void requestPraise(String contentId, int likeType);

        /*
         * 关注用户的请求数据
         * */
        void requestFollow(int userId, int type);


    }


}
