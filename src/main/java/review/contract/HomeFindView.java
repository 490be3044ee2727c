/*
 * MVP view contract whose one callback receives the HomeFindRespDto result.
 */
package review.contract;

import com.norberex.review.dto.HomeFindRespDto;

import app.mvp.base.BaseView;

/**
 * 发现页view
 */
public interface HomeFindView extends BaseView {

    void showFindInfo(HomeFindRespDto data);

}
