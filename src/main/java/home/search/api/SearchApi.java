/*
 * Declares a GET to the default-search endpoint. Retrofit leaves a null type out of the query
 * string; otherwise it is sent as the type parameter.
 */
package home.search.api;

import com.norberex.basebean.SearchDefault;
import com.norberex.common.response.BaseResponse;

import io.reactivex.Observable;

import io.reactivex.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchApi {
    @GET("search/default")
    Observable<BaseResponse<SearchDefault>> fetchDefault(@Nullable @Query("type") Integer type);

}
