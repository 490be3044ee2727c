/*
 * Holds one shared gateway to the editor version endpoint. getInstance creates it on first use,
 * and getH5 builds the request and returns it with scheduling applied by BaseTransformer.
 */
package com.norberex.login.api;

import com.norberex.basecore.retrofit.BaseTransformer;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.common.response.BaseResponse;
import com.norberex.login.bean.H5Bean;

import io.reactivex.Observable;

public class H5ApiRepository {

    /**
     * volatile so that double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private static volatile H5ApiRepository instance;
    private H5ApiService H5ApiService;

    private H5ApiRepository() {
        this.H5ApiService = getApiService();
    }

    public static H5ApiRepository getInstance() {
        if (instance == null) {
            synchronized (H5ApiRepository.class) {
                // Checked again inside the lock because two threads can both pass the first check
                // before either creates the instance.
                if (instance == null) {
                    instance = new H5ApiRepository();
                }
            }
        }
        return instance;
    }

    private H5ApiService getApiService() {
        H5ApiService = RetrofitManager.getInstance().create(H5ApiService.class);
        return H5ApiService;
    }
    private H5ApiService getApiService(boolean isZaApi) {
        H5ApiService = RetrofitManager.getInstance().createService(H5ApiService.class, isZaApi);
        return H5ApiService;
    }
    /**
     * 获取编辑器版本信息
     */
    public Observable<BaseResponse<H5Bean>> getH5() {
        // getApiService() runs again on each call, so every request creates a fresh service from
        // RetrofitManager and overwrites the field.
        return BaseTransformer.switchSchedulers(getApiService().getH5Data());
    }
}
