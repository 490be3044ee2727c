/*
 * Declares the Retrofit call that posts caller-built form fields to the recommended-article
 * endpoint and emits the parsed article response as an Observable.
 */
package home.flow.api;

import com.norberex.common.response.BaseResponse;
import com.norberex.home.flow.resp.RespArticle;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ArticleRecommendApi {
    @FormUrlEncoded
    @POST("home/recommend/article")
    Observable<BaseResponse<RespArticle>> fetchRecommendArticles(@FieldMap Map<String, Object> params);
}
