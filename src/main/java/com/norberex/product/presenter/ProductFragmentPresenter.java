/*
 * Fetches the search-bar default suggestion and the new-product list through ProductApiManager and
 * passes the results to the attached ProductView. Each request is bound to this presenter's
 * lifecycle with bindLifecycle before it is subscribed. Every callback checks getView() for null,
 * because the view can be detached by the time a response arrives.
 */
package com.norberex.product.presenter;

import com.norberex.basebean.SearchDefault;
import com.norberex.basecore.base.BasePresenter;
import com.norberex.common.response.BaseResponse;
import com.norberex.product.bean.NewProductBean;

import com.norberex.common.observer.BaseObserver;
import app.mvp.base.BasePresenter2;
import app.product.api.ProductApiManager;
import app.product.view.ProductView;

import io.reactivex.annotations.Nullable;

public class ProductFragmentPresenter extends BasePresenter<ProductView> implements BasePresenter2 {
    /**
     * 加载搜索栏推荐字段
     */
    public void loadSearchDefault(@Nullable Integer type) {
        // The type argument may be null and is passed through unchanged. No onFail is overridden
        // here, so a failed request gets only BaseObserver's own handling and the view is not
        // called.
        ProductApiManager.getInstance().getSearchDefault(type)
                .as(this.<BaseResponse<SearchDefault>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<SearchDefault>>() {
                    @Override
                    public void onSuccess(BaseResponse<SearchDefault> response) {
                        // A null response or null data is dropped silently, and the view keeps
                        // whatever it showed before.
                        if (getView() != null && response != null && response.getData() != null) {
                            getView().showSearchDefault(response.getData());
                        }
                    }});
    }
    /**
     * 加载新品列表
     */
    public void loadNewProducts(@Nullable Integer tabId, @Nullable Integer type) {
        // Both tabId and type may be null and go to the API unchanged.
        ProductApiManager.getInstance().getNewProducts(tabId,type)
                        .as(this.<BaseResponse<NewProductBean>>bindLifecycle())
                .subscribe(new BaseObserver<BaseResponse<NewProductBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<NewProductBean> response) {
                        // A successful response without data makes no view call, so only onFail
                        // produces the null signal below.
                        if (getView() != null && response != null && response.getData() != null){
                            getView().showNewProducts(response.getData());
                        }
                    }

                    @Override
                    public void onFail(BaseResponse response) {
                        // On failure the view receives null, which is its signal that no list
                        // arrived.
                        if (getView() != null){
                            getView().showNewProducts(null);
                        }
                    }
                });
    }
}
