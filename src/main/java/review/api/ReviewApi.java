package review.api;

import com.norberex.basebean.RespActiveList;
import com.norberex.basebean.RespAdvertiseBean;
import com.norberex.common.response.BaseResponse;
import com.norberex.review.bean.ActiveCenterTabBean;
import com.norberex.review.bean.LotteryListData;
import com.norberex.review.dto.HomeFindRespDto;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 审查相关api
 */
public interface ReviewApi {

    /**
     * 广告列表
     *
     * @param advertiseType 广告类型
     */
    @GET("content/sourceAdList")
    Observable<BaseResponse<RespAdvertiseBean>> getAdvertiseList(@Query("type") int advertiseType);

    /**
     * 首页-发现
     *
     * @param type  请求类型
     * @param tabId 标签ID
     */
    @FormUrlEncoded
    @POST("discovery/newbaseinfo")
    Observable<BaseResponse<HomeFindRespDto>> fetchFindInfo(@Field("type") Integer type, @Field("tab_id") Integer tabId);

    /**
     * 热门活动列表
     *
     * @param type     活动类型
     * @param pageNum  页码
     * @param pageSize 每页数量
     */
    @GET("activity/hotactivity")
    Observable<BaseResponse<RespActiveList>> getHotActivityList(@Query("type") String type, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize);

    /**
     * 全部抽奖列表
     */
    @FormUrlEncoded
    @POST("group/wholelotterylist")
    Observable<BaseResponse<List<LotteryListData>>> getWholeLotteryList(@Field("type") int type, @Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * 我参与的活动列表
     */
    @POST("group/myactmemberlist")
    Observable<BaseResponse<List<ActiveCenterTabBean>>> getMyActMemberList();

    /**
     * 活动分类标签
     */
    @POST("group/acttitlelist")
    Observable<BaseResponse<List<ActiveCenterTabBean>>> getActTitleList();
}
