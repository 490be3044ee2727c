/*
 * Hands out one shared manager for product network requests, created lazily with double-checked
 * locking on the class. Each request method calls initService again, so the Retrofit
 * ProductService is rebuilt before every call. The resulting Observable goes through
 * RxSchedulers.applySchedulers before it is returned.
 */
package app.product.api;

import com.norberex.basebean.SearchDefault;
import com.norberex.common.response.BaseResponse;
import com.norberex.product.bean.NewProductBean;

import com.norberex.basecore.retrofit.RetrofitManager;

import com.norberex.base.net.RxSchedulers;

import io.reactivex.Observable;

import io.reactivex.annotations.Nullable;

public class ProductApiManager {
    /**
     * Volatile so that a thread skipping the lock in getInstance sees a fully constructed
     * instance.
     */
    public static volatile ProductApiManager instance;
    // 获取实例
    public static ProductApiManager getInstance() {
        if (instance == null) {
            synchronized (ProductApiManager.class) {
                if (instance == null) {
                    instance = new ProductApiManager();
                }
            }
        }
        return instance;
    }

    public ProductService service;

    public ProductApiManager() {
        initService();
    }

    public final ProductService initService() {
        service = RetrofitManager.getInstance().create(ProductService.class);
        return service;
    }

    public Observable<BaseResponse<SearchDefault>> getSearchDefault(@Nullable Integer type) {
        return RxSchedulers.applySchedulers(initService().searchDefault(type));
    }

    public Observable<BaseResponse<NewProductBean>> getNewProducts(@Nullable Integer tabId, @Nullable Integer type) {
        return RxSchedulers.applySchedulers(initService().newProducts(tabId, type));
    }

}
