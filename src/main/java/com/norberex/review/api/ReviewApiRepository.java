/*
 * Gives this module one shared entry point for review requests. getInstance lazily builds the
 * single repository, whose constructor gets a ReviewService from RetrofitManager. getSearchDefault
 * forwards to that service's getSearch and passes the Observable through
 * BaseTransformer.switchSchedulers.
 */
package com.norberex.review.api;

import com.norberex.basecore.retrofit.BaseTransformer;
import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.common.response.BaseResponse;
import com.norberex.basebean.SearchDefault;

import io.reactivex.Observable;

public class ReviewApiRepository {

    /**
     * volatile makes the reference written inside the lock visible to threads that read it in the
     * unlocked first check.
     */
    private static volatile ReviewApiRepository instance;
    private ReviewService mApiService;

    private ReviewApiRepository() {
        mApiService = getApiService();
    }

    public static ReviewApiRepository getInstance() {
        if (instance == null) {
            synchronized (ReviewApiRepository.class) {
                if (instance == null) {
                    instance = new ReviewApiRepository();
                }
            }
        }
        return instance;
    }

    private ReviewService getApiService() {
        return mApiService = RetrofitManager.getInstance().create(ReviewService.class);
    }

    private ReviewService getApiService(boolean fromDog) {
        return mApiService = RetrofitManager.getInstance().createService(ReviewService.class, fromDog);
    }

    /**
     * 获取默认搜索内容
     */
    public Observable<BaseResponse<SearchDefault>> getSearchDefault(int searchType) {
        // Calls getApiService again, which stores a newly created service in mApiService before
        // the request is built.
        return BaseTransformer.switchSchedulers(getApiService().getSearch(searchType));
    }


}
