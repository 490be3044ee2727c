/*
 * Groups three discovery-feed requests: a POST with no body fields for the recommended tabs, a
 * form-encoded POST whose caller-built fields pick one tab's content, and a GET for the
 * stay-energy value. Each one returns a response that the caller subscribes to.
 */
package home.flow.api;

import com.norberex.common.response.BaseResponse;
import com.norberex.home.content.bean.StayEnergyVo;
import com.norberex.home.flow.resp.RespChannelContent;
import com.norberex.home.flow.resp.RespTabsBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Retrofit endpoints for the discovery feed; each call returns an Observable wrapping the server's
 * BaseResponse envelope.
 */
public interface FlowContentApi {
    @POST("discovery/recommendtabs")
    Observable<BaseResponse<List<RespTabsBean>>> fetchRecommendTabs();

    /**
     * Retrofit rejects a null key or null value in a FieldMap, so every entry in params must be
     * non-null.
     */
    @FormUrlEncoded
    @POST("discovery/recommendtabscontent")
    Observable<BaseResponse<RespChannelContent>> fetchRecommendContent(@FieldMap Map<String, Object> params);

    @GET("userinfo/staycollectenergy")
    Observable<BaseResponse<StayEnergyVo>> fetchStayEnergy();
}
