/*
 * MVP contract for publishing and editing a product review, mirroring PublishApiService: each
 * presenter call issues one request or a group of them and reports through a matching show method
 * on the view. Several show methods carry both data and an errorMessage, so one callback serves
 * both success and failure.
 */
package com.norberex.edit.contact;

import com.norberex.basebean.SubColumnData;
import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;
import com.norberex.review.bean.ReviewDetailBean;
import com.norberex.edit.dto.PublishCommentsModifyRespDto;
import com.norberex.edit.dto.PublishCommentsReqDto;
import com.norberex.edit.dto.PublishCommentsRespDto;
import com.norberex.edit.dto.ReviewInfoRespDto;
import com.norberex.edit.vo.ProductLabelBean;

import java.util.List;
import java.util.Map;

public interface PublishCommentsContract {

    interface IView extends IBaseView {
        void showSubmitComparison(PublishCommentsRespDto data, String errorMessage);

        void showTopicData(List<SubColumnData> data);

        void showReviewDetail(ReviewDetailBean bean);

        /**
         * Receives the three results gathered by getModifyReviewDetail in one call: the review
         * info, the topic columns and the review detail.
         */
        void showModifyReviewDetail(ReviewInfoRespDto data, List<SubColumnData> mTopicData, ReviewDetailBean mReviewDetailBean);

        void showModifyComparison(PublishCommentsModifyRespDto data, String errorMessage);

        void showReviewInfo(ReviewInfoRespDto data);

        void showProductEffect(boolean isAdd, String errorMessage, ProductLabelBean bean);

        /**
         * Passes back the id of the deleted label, so the view knows which entry the result
         * concerns.
         */
        void showDeleteProductEffect(boolean success, String errorMessage, String id);
    }

    interface IPresenter extends IBasePresenter<IView> {
        void submitComparison(Map<String, Object> params); //发布测评提交接口

        void submitComparison(PublishCommentsReqDto params);

        void getReviewInfo(String activity_id, int product_id, int group_id, int type);

        void getModifyReviewDetail(String activity_id, int product_id, int group_id, int type, int cid);

        void getTopicData(int goodId, int type);  //获取不同的三级页面数据

        void getReviewDetail(int cid); //点评详情

        void modifyComparison(Map<String, Object> params); //修改点评

        void addProductEffect(String content, int cid);

        void deleteProductEffect(String id, String productId);
    }
}
