/*
 * Declares an empty view and presenter pair that adds nothing to the base interfaces.
 */
package com.norberex.home.main.recomment.contracts;

import com.norberex.basecore.base.inter.IBasePresenter;
import com.norberex.basecore.base.inter.IBaseView;

/**
 * <pre>
 *     desc  : 作品推荐流
 * </pre>
 */
public interface RecommendFlowContracts {
    interface IView extends IBaseView {

    }

    interface IPresenter extends IBasePresenter<IView> {

    }
}
