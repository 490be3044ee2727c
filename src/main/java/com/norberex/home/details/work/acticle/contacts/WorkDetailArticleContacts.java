/*
 * Defines the contract between the article detail screen and its presenter: the presenter fetches
 * the detail by work id and answers through one of the two view callbacks.
 */
package com.norberex.home.details.work.acticle.contacts;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.common.response.BaseResponse;
import com.norberex.live.bean.WorksDetailBean2;

public class WorkDetailArticleContacts {
    /**
     * Each presenter request ends in exactly one of these two callbacks, and the isRefresh flag
     * given to the request comes back unchanged in the success callback.
     */
    public interface IView extends IBaseView {
        /**
         * 成功-详情
         * @param isRefresh
         * @param worksDetailBean2
         */
        void showSuccessArticleDetail(boolean isRefresh, WorksDetailBean2 worksDetailBean2);

        /**
         * 失败-详情
         * @param baseResponse
         */
        void showFailArticleDetail(BaseResponse baseResponse);
    }

    /**
     * Both methods take the same arguments and report through the same view callbacks; they differ
     * only in the repository endpoint they call.
     */
    public interface IPresenter extends IBasePresenter<IView> {
        /**
         * 获取-详情
         * @param isRefresh
         * @param workId
         */
        void getArticleDetail(boolean isRefresh, int workId);

        /**
         * 失败-详情
         * @param isRefresh
         * @param workId
         */
        void getWorksDetailFailed(boolean isRefresh, int workId);
    }
}
