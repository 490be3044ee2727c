/*
 * Retrofit declarations of the discovery endpoints. One fetches the tab list with no body. The
 * other two post a parameter map as form fields and return one content page. Each result is
 * wrapped in BaseResponse and delivered as an RxJava Observable.
 */
package com.norberex.home.main.find.api;

import com.norberex.common.response.BaseResponse;
import com.norberex.home.flow.resp.RespTabsBean;
import com.norberex.home.main.find.resp.RespChannelContent;
import com.norberex.home.main.find.resp.RespTabContent;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Implemented by Retrofit and obtained through RetrofitManager's create by the presenters.
 */
public interface FindApiService {
    /**
     * 推荐频道菜单
     */
    @POST("discovery/recommendtabs")
    Observable<BaseResponse<List<RespTabsBean>>> getHomeTabList();

    /**
     * 获取推荐内容
     *
     * @param params 推荐参数
     */
    @FormUrlEncoded
    @POST("contentcp/tabcontent")
    Observable<BaseResponse<List<RespTabContent>>> getTabContent(@FieldMap Map<String, Object> params);

    /**
     * 频道内容列表信息
     *
     * @param params 频道参数
     */
    @FormUrlEncoded
    @POST("discovery/recommendtabscontent")
    Observable<BaseResponse<RespChannelContent>> getChannelContent(@FieldMap Map<String, Object> params);
}
