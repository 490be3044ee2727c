/*
 * Requests the ranking list with caller-supplied query parameters and delivers it to a RankView.
 * The Retrofit service is created directly from RetrofitManager, and RxSchedulers.applySchedulers
 * is composed in before the lifecycle binding. Each outcome calls showRankList exactly once while
 * a view is attached.
 */
package com.norberex.product.presenter;

import androidx.annotation.NonNull;

import com.norberex.basebean.ProductRankListNewData;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;

import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;
import com.norberex.common.observer.BaseObserver;
import app.mvp.base.BasePresenter2;
import app.product.api.ProductService;
import app.product.view.RankView;

import java.util.Map;

public class ProductRankPresenter extends BasePresenter<RankView> implements BasePresenter2 {
    /**
     * 加载排行榜
     */
    public void loadRankList(@NonNull Map<String, Object> params){
        // The params map is handed to rankAllList as is. Schedulers are applied first and the
        // lifecycle binding last, so subscription ends with this presenter's lifecycle.
        RetrofitManager.getInstance().create(ProductService.class)
                .rankAllList(params)
                .compose(RxSchedulers.<BaseResponse<ProductRankListNewData>>applySchedulers())
                .as(this.<BaseResponse<ProductRankListNewData>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<ProductRankListNewData>>() {
                    @Override
                    public void onSuccess(BaseResponse<ProductRankListNewData> response) {
                        // A detached view ends the callback before the response is inspected.
                        if (getView() == null) return;
                        // A null response and a null payload both become showRankList(null), which
                        // is the same signal the view gets on failure.
                        if (response != null && response.getData() != null){
                            getView().showRankList(response.getData());
                        } else {
                            getView().showRankList(null);
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        // BaseObserver's default failure handling runs first, and then the view is
                        // told there is no list.
                        super.onFail(response);
                        if (getView() != null)
                            getView().showRankList(null);
                    }
                });
    }
}
