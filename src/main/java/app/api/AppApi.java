/*
 * Gives callers one shared entry point to the ApiService endpoints: getInstance lazily builds a
 * single AppApi. Each wrapper method obtains a fresh Retrofit proxy from createService and calls
 * the matching endpoint with the same arguments. It then passes the resulting Observable through
 * RxSchedulers.applySchedulers before returning it. Only part of ApiService is wrapped; endpoints
 * such as getMomentsList, getHomeRecommend or forwardFeed have no wrapper here and are reached
 * through the public service field or createService. The @Field and @Query annotations repeated on
 * wrapper parameters have no effect, since Retrofit reads annotations only from the interface it
 * implements.
 */
package app.api;

import com.norberex.basebean.RespUserInfo;
import com.norberex.basebean.ReviewDetailBean;
import com.norberex.basebean.SearchDefault;
import com.norberex.common.response.BaseResponse;
import com.norberex.home.content.resp.DynamicDetailBean;
import com.norberex.home.content.resp.PraiseBean;
import com.norberex.home.content.resp.ReportBean;
import com.norberex.home.content.resp.RespWorksDetail;
import com.norberex.home.content.resp.ShortVideoBean;
import com.norberex.home.flow.resp.RespChattingNum;
import com.norberex.home.flow.resp.RespWriteInvited;
import com.norberex.home.search.resp.MulSearchBean;
import com.norberex.home.search.resp.SearchHistoryHotBean;

import com.norberex.basecore.retrofit.RetrofitManager;

import com.norberex.base.net.RxSchedulers;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.Query;

/**
 * Interfaces Api
 */
public class AppApi {
    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * object; otherwise another thread could see a non-null reference before the constructor's
     * write to service is visible.
     */
    public static volatile AppApi instance;
    /**
     * Holds the proxy from the most recent createService call; every wrapper call replaces it, so
     * it does not stay the one built in the constructor.
     */
    public ApiService service;

    /**
     * The constructor is public, so further AppApi objects can exist beside the shared one; each
     * builds its own service immediately.
     */
    public AppApi() {
        this.service = createService();
    }

    /**
     * The outer null check skips locking once the instance exists; the inner check, under the
     * class lock, stops two threads that both saw null from each constructing an instance.
     */
    public static AppApi getInstance() {
        if (instance == null) {
            synchronized (AppApi.class) {
                if (instance == null) {
                    instance = new AppApi();
                }
            }
        }
        return instance;
    }

    // creates a new service and stores it; every request below goes through a freshly created one
    public final ApiService createService() {
        // Retrofit.create returns a proxy implementing ApiService from the Retrofit that
        // RetrofitManager supplies at this moment, so a different Retrofit returned there would
        // apply from the next request on.
        service = RetrofitManager.getRetrofit().create(ApiService.class);
        return service;
    }


    /**
     * 关注小组
     *
     * @param type     关注类型
     * @param group_id 小组id
     */
    public Observable<BaseResponse<Map<String, String>>> followGroup(@Field("type") int type, @Field("group_id") int group_id) {
        // Returns before any network work happens; the request is sent only when the caller
        // subscribes to the returned Observable.
        return RxSchedulers.applySchedulers(createService().followGroup(type, group_id));
    }

    /**
     * 清除全部历史记录
     */
    public Observable<BaseResponse> clearSearchLog() {
        return RxSchedulers.applySchedulers(createService().clearSearchLog());
    }

    /**
     * 获取搜索结果--作品
     *
     * @param key      关键词
     * @param type     搜索类型
     */
    public Observable<BaseResponse<MulSearchBean.ContentListBean>> searchContent(@Query("key") String key, @Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize) {
        // searchContent, searchGroups and searchUsers send identical parameters to the same path;
        // the wrapper chosen decides only which payload class the response is parsed into.
        return RxSchedulers.applySchedulers(createService().searchContent(key, type, pageNum, pageSize));
    }

    /**
     * 动态详情
     */
    public Observable<BaseResponse<DynamicDetailBean>> getDynamicDetail(HashMap<String, String> params) {
        // The map goes to Retrofit as form fields unchanged, so each key becomes a field name and
        // null keys or values make the request fail.
        return RxSchedulers.applySchedulers(createService().getDynamicDetail(params));
    }

    /**
     * 获取搜索结果--小组
     *
     * @param key      关键词
     * @param type     搜索类型
     */
    public Observable<BaseResponse<MulSearchBean.GroupListBean>> searchGroups(@Query("key") String key, @Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize) {
        return RxSchedulers.applySchedulers(createService().searchGroups(key, type, pageNum, pageSize));
    }

    /**
     * 搜索内容
     *
     * @param key      关键词
     */
    public Observable<BaseResponse<MulSearchBean>> searchOverview(@Query("key") String key, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize) {
        // Unlike the typed search wrappers, this one sends no type and calls search/clickseatch,
        // returning the combined MulSearchBean.
        return RxSchedulers.applySchedulers(createService().searchOverview(key, pageNum, pageSize));
    }

    /**
     * 聊天消息数
     */
    public Observable<BaseResponse<RespChattingNum>> getChattingNum() {
        return RxSchedulers.applySchedulers(createService().getChattingNum());
    }

    /**
     * 获取点赞列表
     *
     * @param cid      内容id
     * @param pageNum  第几页
     * @param pageSize 每页几条
     */
    public Observable<BaseResponse<List<PraiseBean>>> getPraiseList(int cid, int pageNum, int pageSize) {
        // pageNum and pageSize reach the server exactly as given; nothing here checks their range,
        // so zero or negative values are sent unchanged.
        return RxSchedulers.applySchedulers(createService().getPraiseList(cid, pageNum, pageSize));
    }
    /**
     * 提交举报
     */
    public Observable<BaseResponse> publishReport(HashMap<String, Object> params) {
        return RxSchedulers.applySchedulers(createService().publishReport(params));
    }

    /**
     * 获取举报列表
     */
    public Observable<BaseResponse<List<ReportBean>>> getReportList() {
        return RxSchedulers.applySchedulers(createService().getReportList());
    }

    /**
     * Get点评详情
     *
     * @param cid id
     */
    public Observable<BaseResponse<ReviewDetailBean>> getReviewDetail(int cid) {
        return RxSchedulers.applySchedulers(createService().getReviewDetail(cid));
    }


    /**
     * 获取搜索默认值
     */
    public Observable<BaseResponse<SearchDefault>> getSearchDefault() {
        return RxSchedulers.applySchedulers(createService().getSearchDefault());
    }

    /**
     * 获取热门搜索
     *
     * @param type 类型
     */
    public Observable<BaseResponse<SearchHistoryHotBean>> getHotSearch(int type) {
        return RxSchedulers.applySchedulers(createService().getHotSearch(type));
    }

    /**
     * 推荐视频作品
     *
     * @param cid      作品id
     * @param pageSize 分页大小
     */
    public Observable<BaseResponse<ShortVideoBean>> getRecommendFeed(int cid, int nextid, int pageSize) {
        return RxSchedulers.applySchedulers(createService().getRecommendFeed(cid, nextid, pageSize));
    }

    /**
     * 推荐失败
     */
    public Observable<BaseResponse<ShortVideoBean>> getFailedRecommend(int eid) {
        return RxSchedulers.applySchedulers(createService().getFailedRecommend(eid));
    }

    /**
     * 设置关注
     */
    public Observable<BaseResponse<Map<String, String>>> setFollowTag(@Field("followUid") int uid, @Field("source") int source, @Field("isDel") int isDel) {
        return RxSchedulers.applySchedulers(createService().setFollowTag(uid, source, isDel));
    }

    /**
     * 获取搜索结果--用户
     *
     * @param key      关键词
     * @param type     搜索类型
     */
    public Observable<BaseResponse<MulSearchBean.UserListBean>> searchUsers(@Query("key") String key, @Query("type") int type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize) {
        return RxSchedulers.applySchedulers(createService().searchUsers(key, type, pageNum, pageSize));
    }

    /**
     * Get作品详情
     *
     * @param cid id
     */
    public Observable<BaseResponse<RespWorksDetail>> getWorksDetail(int cid) {
        return RxSchedulers.applySchedulers(createService().getWorksDetail(cid));
    }


    /**
     * 失败推荐-图文
     */
    public Observable<BaseResponse<RespWorksDetail>> getWorksFailed(int eid) {
        return RxSchedulers.applySchedulers(createService().getWorksFailed(eid));
    }


    /**
     * 获取关注有变动的用户列表
     */

    public Observable<BaseResponse<ArrayList<RespUserInfo>>> getChangedFollows() {
        return RxSchedulers.applySchedulers(createService().getChangedFollows());
    }

    /**
     * 确认邀请码
     */
    public Observable<BaseResponse<RespWriteInvited>> confirmInvite(String invited_code) {
        // The code is sent as the invited_code form field as given, with no trimming or empty
        // check.
        return RxSchedulers.applySchedulers(createService().confirmInvite(invited_code));
    }
}
