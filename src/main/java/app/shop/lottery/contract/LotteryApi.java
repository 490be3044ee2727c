/*
 * Retrofit service with three form-encoded POST endpoints, each returning an RxJava Observable of
 * a BaseResponse. One fetches a paged lottery list by pageNum and pageSize, one fetches a lottery
 * detail by product id and activity id, and one makes a task lottery call by task id and activity
 * id.
 */
package app.shop.lottery.contract;

import com.norberex.common.response.BaseResponse;
import com.norberex.shop.bean.resp.RespLotteryInfo;
import com.norberex.shop.lottery.bean.LotteryInfoBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LotteryApi {
    @FormUrlEncoded
    @POST("act/newwholelotterylist")
    Observable<BaseResponse<List<LotteryInfoBean>>> fetchLotteryList(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("usercenter/lotteryactdetail")
    Observable<BaseResponse<RespLotteryInfo>> fetchLotteryDetail(@Field("product_id") String productId, @Field("aid") String actId);

    /** The lottery chance a finished activity task gives. */
    @FormUrlEncoded
    @POST("act/tasklottery")
    Observable<BaseResponse<com.norberex.basebean.CommentInfo>> getCommentInfo(@Field("task_id") String taskId, @Field("aid") String actId);
}
