/*
 * MVP view contract receiving a loaded review detail, or an empty-data signal.
 */
package forward.contract;

import app.mvp.base.BaseView;

import com.norberex.basebean.ReviewDetailBean;

public interface ReviewDetailView extends BaseView {
    void onReviewDetailLoaded(ReviewDetailBean detail);
    void onDataEmpty();
}
