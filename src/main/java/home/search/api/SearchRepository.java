/*
 * Creates one shared repository on first use, using double-checked locking on a volatile instance.
 * It returns the default-search request with the shared scheduler setup already applied, ready for
 * the caller to subscribe.
 */
package home.search.api;

import com.norberex.basebean.SearchDefault;
import com.norberex.common.response.BaseResponse;

import com.norberex.basecore.retrofit.RetrofitManager;
import com.norberex.base.net.RxSchedulers;

import io.reactivex.Observable;

import io.reactivex.annotations.Nullable;

public class SearchRepository {
    public static volatile SearchRepository instance;
    public SearchApi api;

    public SearchRepository() {
        this.api = createApi();
    }

    public static SearchRepository getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both passed the outer check from each building a repository.
        if (instance == null) {
            synchronized (SearchRepository.class) {
                if (instance == null) {
                    instance = new SearchRepository();
                }
            }
        }

        return instance;
    }

    /**
     * Asks the Retrofit manager for a SearchApi and also stores it in the api field.
     * fetchSearchDefault calls this on every request rather than reusing the field.
     */
    public final SearchApi createApi() {
        api = RetrofitManager.getInstance().create(SearchApi.class);
        return api;
    }

    public Observable<BaseResponse<SearchDefault>> fetchSearchDefault(@Nullable Integer type) {
        return RxSchedulers.applySchedulers(createApi().fetchDefault(type));
    }
}
