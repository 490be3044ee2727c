package com.norberex.home.main.recomment.presenter;

import com.norberex.basecore.base.BasePresenter;
import com.norberex.home.main.recomment.contracts.RecommendFlowContracts;

/**
 * <pre>
 *     desc  : 推荐页面presenter
 * </pre>
 */
public class RecommendFlowPresenter extends BasePresenter<RecommendFlowContracts.IView> implements RecommendFlowContracts.IPresenter {


}
