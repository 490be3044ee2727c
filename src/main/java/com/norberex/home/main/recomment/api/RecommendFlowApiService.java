package com.norberex.home.main.recomment.api;

import com.norberex.common.response.BaseResponse;
import com.norberex.home.flow.resp.RespArticle;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * <pre>
 *     desc  : 作品推荐流 Api 接口类
 * </pre>
 */
public interface RecommendFlowApiService {


    //####################################图文推荐####################################

    @FormUrlEncoded
    @POST("home/recommend/article")
    Observable<BaseResponse<RespArticle>> reqArticle(@FieldMap Map<String, Object> map);

}
