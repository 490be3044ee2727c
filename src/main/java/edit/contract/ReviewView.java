/*
 * View callbacks for reviews. showReviewResult and showProductLabel pass a success flag with a
 * message, while showReviewInfo receives review info, sub columns and detail together.
 */
package edit.contract;

import com.norberex.review.bean.ReviewDetailBean;
import com.norberex.basebean.SubColumnData;
import com.norberex.edit.dto.ReviewInfoRespDto;
import com.norberex.edit.vo.ProductLabelBean;

import java.util.List;

import app.mvp.base.BaseView;

public interface ReviewView extends BaseView {

    void showReviewResult(boolean success, String message, String id);

    void showReviewDetail(ReviewInfoRespDto reviewInfo);

    void showProductLabel(boolean isSuccess, String msg, ProductLabelBean data);

    void showReviewInfo(ReviewInfoRespDto reviewInfoRespDto, List<SubColumnData> list, ReviewDetailBean data);
}
